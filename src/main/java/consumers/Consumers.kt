package consumers

object Consumers {
    /** The consumer that takes any value and ignores it. */
    fun accept(value: Any?) {}
}
