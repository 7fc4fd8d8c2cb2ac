// Stand-in for the image library's resource interface (obfuscated l7.d0_2).
package l7

interface d0_2
