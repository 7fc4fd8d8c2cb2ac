// Stand-in for the UI toolkit's focus callback interface (obfuscated f1.m_2).
package f1

interface m_2
