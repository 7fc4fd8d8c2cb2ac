// Stand-in for an entry of the UI runtime's shared linked set (obfuscated h.r0_2).
package h

class r0_2
