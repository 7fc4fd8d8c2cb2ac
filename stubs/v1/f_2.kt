// Stand-in for the UI toolkit's font family resolver interface (obfuscated v1.f_2).
package v1

interface f_2
