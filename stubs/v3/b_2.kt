// Stand-in for the media library's callback interface (obfuscated v3.b_2).
package v3

interface b_2
