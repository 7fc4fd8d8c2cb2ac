package support

object Conversions {
    /** The identity conversion: the value itself. */
    fun convert(value: Any?): Any? = value
}
