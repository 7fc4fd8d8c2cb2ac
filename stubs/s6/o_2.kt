// Stand-in for an outside library's shared instance type (obfuscated s6.o_2).
package s6

class o_2
