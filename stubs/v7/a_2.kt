// Stand-in for the image library's resource transcoder (obfuscated v7.a_2).
package v7

interface a_2 {
    fun o(resource: l7.d0_2?, options: j7.m_2?): l7.d0_2?
}
