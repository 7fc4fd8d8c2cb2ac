// Stand-in for the UI runtime's mutable state holder (obfuscated e0.z0_2).
package e0

open class z0_2
