// Stand-in for the UI toolkit's layout callback interface (obfuscated cf.g0_2).
package cf

interface g0_2
