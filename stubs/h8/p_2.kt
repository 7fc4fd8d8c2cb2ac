// Stand-in for one of the transport library's request or response types (obfuscated h8.p_2).
package h8

class p_2
