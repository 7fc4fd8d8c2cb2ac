package semantics

object SemanticsKeys {
    /** Set on nodes that are the target of an action. */
    @JvmField
    val targetKey = SemanticsKey<Any?>("Target")
}
