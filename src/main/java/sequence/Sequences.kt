// Stand-in for Kotlin's sequence functions as Java callers name them (sequence.Sequences, sequence.Views).
@file:JvmName("Sequences")
package sequence

fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()

fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)
