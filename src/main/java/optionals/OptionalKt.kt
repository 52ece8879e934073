/*
 * Kotlin extensions on java.util.Optional that unwrap it to a nullable or default value, or turn
 * it into a sequence, list, set or collection holding zero or one element.
 */
package optionals

import java.util.Optional

fun <T> Optional<T>.orNull(): T? = orElse(null)

/**
 * defaultValue is called only when the Optional is empty, while orDefault takes an already
 * computed value.
 */
fun <T> Optional<out T>.orElseGet(defaultValue: () -> T): T = when {
    isPresent -> get()
    else -> defaultValue()
}

fun <T> Optional<out T>.orDefault(defaultValue: T): T = when {
    isPresent -> get()
    else -> defaultValue
}

inline fun <T : Any, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        val item: T = get()
        destination.add(item)
    }
    return destination
}

val <T> Optional<out T>.toSequence: Sequence<T> get() = if (isPresent) sequenceOf(get()) else emptySequence()

fun <T> Optional<out T>.toList(): List<T> = when {
    isPresent -> listOf(get())
    else -> emptyList()
}

val <T> Optional<out T>.toSet: Set<T> get() = when {
    isPresent -> setOf(get())
    else -> emptySet()
}
