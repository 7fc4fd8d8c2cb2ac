// Stand-in for the play-services task continuation (obfuscated q9.a_2): turns a finished task into a result.
package q9

interface a_2 {
    fun h(task: h_2): Any?
}
