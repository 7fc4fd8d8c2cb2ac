// Stand-in for the UI runtime's persistent hash map (obfuscated j0.b_2): an unchangeable map, root node D and size E; F is the empty map.
package j0

class b_2(@JvmField val D: Node, @JvmField val E: Int) {
    /** An unchangeable node holding the entries. */
    class Node(val entries: Map<Any?, Any?>) {
        /** This node without key, the same node when key is absent, or null when nothing is left. */
        fun v(hash: Int, key: Any?, shift: Int): Node? {
            if (!entries.containsKey(key)) return this
            if (entries.size == 1) return null
            return Node(entries - key)
        }
    }

    fun get(key: Any?): Any? = D.entries[key]

    /** A map with key set to value. */
    fun c(key: Any?, value: Any?): b_2 {
        val node = Node(D.entries + (key to value))
        return b_2(node, node.entries.size)
    }

    companion object {
        @JvmField
        val F = b_2(Node(emptyMap()), 0)
    }
}
