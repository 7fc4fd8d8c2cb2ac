// Stand-in for one of the transport library's request or response types (obfuscated h8.o_2).
package h8

class o_2
