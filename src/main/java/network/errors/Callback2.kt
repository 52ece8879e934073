package network.errors

/**
 * One-method result callback: invoke receives the result, or null where none came.
 */
fun interface Callback2<T> {
    fun invoke(result: T)
}
