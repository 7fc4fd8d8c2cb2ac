// Stand-in for one of the transport library's request or response types (obfuscated h8.i_2).
package h8

class i_2
