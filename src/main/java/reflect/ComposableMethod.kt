package reflect

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.min

/** Helper class for reflection based invocations of composition */
class ComposableMethod(val method: Method, private val paramLayout: ParamLayout) {

    val groupCount get() = paramLayout.realParamCount

    // Exclude the composer, 'changed' and default mask slots from the parameter types
    val parameterTypes get() = method.parameterTypes.copyOfRange(0, paramLayout.realParamCount)

    val parameters get() = method.parameters.copyOfRange(0, paramLayout.realParamCount)

    /** Invoke the composable function described by this ComposableMethod function. */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun invokeComposable(composer: Composer, instance: Any?, vararg args: Any?): Any? {
        // The first component is positional and unused here.
        val (_, realParamCount, changedParamCount, defaultParamCount) = paramLayout
        val totalParamCount = method.parameterTypes.size
        // The composer sits at index realParamCount, so the 'changed' slots start right after it.
        val changedStartIndex = realParamCount + 1
        val defaultStartIndex = changedStartIndex + changedParamCount
        // A mask bit of 1 makes the callee use that parameter's default, so null or missing args
        // fall back to defaults. With 40 real params, mask 0 covers params 0..30 and mask 1 covers
        // 31..39.
        val defaultMasks = Array(defaultParamCount) { chunkNdx ->
            // Each mask holds the default flags of up to 31 parameters
            val start = chunkNdx * 31
            val end = min(start + 31, realParamCount)
            (start until end).map { paramNdx -> when {
                // Don't read beyond the args
                paramNdx >= args.size -> 1
                // If the arg isn't explicitly given, mask it out
                args[paramNdx] == null -> 1
                // No mask means default wasn't passed for this argument
                else -> 0
            }}.foldIndexed(0) { argNdx, accum, defaultMaskFlag ->
                accum or (defaultMaskFlag shl argNdx)
            }
        }
        // Layout is real params, composer, 'changed' ints, then default masks. With 3 real, 1
        // changed and 1 default slot: composer at 3, changed at 4, mask at 5, total 6.
        val actualParams = Array<Any?>(totalParamCount) { paramNdx ->
            when {
                // Real parameters
                paramNdx in 0 until realParamCount -> when {
                    // iterating through the actual args from the method invocation
                    paramNdx < args.size -> args[paramNdx]
                    else -> defaultValueOf(method.parameterTypes[paramNdx])
                }
                // Invocation composer
                paramNdx == realParamCount -> composer
                // Invocation 'changed' parameters
                paramNdx == changedStartIndex || paramNdx in realParamCount + 2 until defaultStartIndex -> 0
                // Default argument masks
                paramNdx in defaultStartIndex until totalParamCount -> defaultMasks[paramNdx - defaultStartIndex]
                else -> throw IllegalStateException("Unexpected index")
            }
        }

        return method.invoke(instance, *actualParams)
    }

    /**
     * Equality and hash use only method; paramLayout is ignored.
     */
    override fun equals(other: Any?): Boolean =
        other is ComposableMethod && method == other.method

    override fun hashCode(): Int = method.hashCode()
}
