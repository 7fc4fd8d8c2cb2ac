// Stand-in for the encoder library's encoder registry interface (obfuscated vb.a_2).
package vb

interface a_2
