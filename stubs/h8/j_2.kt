// Stand-in for one of the transport library's request or response types (obfuscated h8.j_2).
package h8

class j_2
