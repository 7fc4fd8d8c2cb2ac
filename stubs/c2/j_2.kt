// Stand-in for the UI toolkit's layout direction (obfuscated c2.j_2).
package c2

enum class j_2 { Ltr, Rtl }
