// Stand-in for the media library's DRM session interface (obfuscated l4.m_2).
package l4

interface m_2
