// Stand-in for the data-store library's migration step (obfuscated i3.g_2): applies each migration that asks to, collecting its cleanup.
package i3

import kotlin.coroutines.Continuation

class g_2(
    private val migrations: List<*>,
    private val cleanups: MutableList<suspend () -> Unit>,
    continuation: Continuation<*>?,
) {
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in migrations) {
            val migration = item as e_2
            if (migration.a(current)) {
                cleanups.add { migration.c() }
                current = migration.b(current)
            }
        }
        return current
    }
}
