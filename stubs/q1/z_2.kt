// Stand-in for the UI toolkit's text style (obfuscated q1.z_2): equal when its font size and line height are.
package q1

data class z_2(val fontSize: Float, val lineHeight: Float)
