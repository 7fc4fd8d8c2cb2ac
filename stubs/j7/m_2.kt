// Stand-in for the image library's options (obfuscated j7.m_2).
package j7

class m_2
