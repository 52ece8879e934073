package reflect

/**
 * How a compiled composable lays out its JVM parameters: the real parameters first, then the
 * composer, the 'changed' ints and the default masks.
 */
data class ParamLayout(
    val isComposable: Boolean,
    val realParamCount: Int,
    val changedParamCount: Int,
    val defaultParamCount: Int,
)

/** The value the JVM gives an unset field of this type: zero for primitives, null otherwise. */
internal fun defaultValueOf(type: Class<*>): Any? = when (type) {
    java.lang.Integer.TYPE -> 0
    java.lang.Short.TYPE -> 0.toShort()
    java.lang.Byte.TYPE -> 0.toByte()
    java.lang.Long.TYPE -> 0L
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    java.lang.Boolean.TYPE -> false
    java.lang.Character.TYPE -> 0.toChar()
    else -> null
}
