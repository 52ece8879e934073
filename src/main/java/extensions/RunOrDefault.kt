package extensions

/**
 * Runs block and returns its value, or defaultValue when block throws.
 */
inline fun <T> runOrDefault(defaultValue: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Exception) {
        defaultValue
    }
}
