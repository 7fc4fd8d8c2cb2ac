// Stand-in for the analytics library's callback interface (obfuscated m9.g_2).
package m9

interface g_2
