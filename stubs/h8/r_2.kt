// Stand-in for one of the transport library's request or response types (obfuscated h8.r_2).
package h8

class r_2
