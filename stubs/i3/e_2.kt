// Stand-in for the data-store library's migration (obfuscated i3.e_2): whether to migrate (a), the migration (b) and its cleanup (c).
package i3

interface e_2 {
    suspend fun a(data: Any?): Boolean
    suspend fun b(data: Any?): Any?
    suspend fun c()
}
