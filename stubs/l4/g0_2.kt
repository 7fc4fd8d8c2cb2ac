// Stand-in for the media library's unsupported-DRM exception (obfuscated l4.g0_2).
package l4

class g0_2 : Exception()
