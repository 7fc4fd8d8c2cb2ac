// Stand-in for Kotlin's generateSequence as Java callers name it (sequence.Views).
@file:JvmName("Views")
package sequence

fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> = kotlin.sequences.generateSequence(seed, nextFunction)
