// Stand-in for the app-compat library's menu (obfuscated l.o_2).
package l

class o_2
