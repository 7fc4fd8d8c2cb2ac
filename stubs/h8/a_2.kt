// Stand-in for one of the transport library's request or response types (obfuscated h8.a_2).
package h8

class a_2
