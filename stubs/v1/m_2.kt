// Stand-in for the UI toolkit's font synthesis (obfuscated v1.m_2): a holds which of weight and style may be faked.
package v1

class m_2(@JvmField val a: Int)
