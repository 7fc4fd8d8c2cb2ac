// Stand-in for the encoder library's encoder registry (obfuscated wb.d_2): the encoder registered for each type.
package wb

class d_2 : vb.a_2 {
    @JvmField
    val encoders = HashMap<Class<*>, Any>()

    /** Registers encoder for type, replacing an earlier one. */
    fun a(type: Class<*>, encoder: Any): d_2 {
        encoders[type] = encoder
        return this
    }
}
