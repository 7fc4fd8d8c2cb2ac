// Stand-in for the data store (obfuscated i3.z_2): holds its data and updates it through a step.
package i3

class z_2(@JvmField var data: Any?) {
    /** Replaces the data with what transform makes of it, and returns it. */
    suspend fun a(transform: g_2): Any? {
        data = transform.invoke(data)
        return data
    }
}
