package app.perf.ktx

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.ktx.Firebase

/**
 * Returns the [FirebasePerformance] instance.
 */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()

/**
 * Starts this [Trace], runs the specified [block] with it and stops the trace afterwards,
 * also when [block] throws.
 *
 * ```
 * val result = trace.trace {
 *     // operation being traced
 * }
 * ```
 */
@Deprecated(
    "Migrate to use the KTX API from the main module: " +
            "https://firebase.google.com/docs/android/kotlin-migration.",
    ReplaceWith("")
)
/**
 * start() runs before the try, so if it throws, stop() is not called. Once started, the trace is
 * always stopped, and any exception from block still propagates.
 */
inline fun <T> Trace.trace(block: (Trace) -> T): T {
    this.start()
    return try {
        block(this)
    } finally {
        this.stop()
    }
}

/**
 * Creates a [Trace] instance with the given name, starts it, runs the specified [block] of code
 * and stops the trace afterwards.
 *
 * ```
 * val result = traceNamed("myTraceName") {
 *     // operation being traced
 * }
 * ```
 */
@Deprecated(
    "Migrate to use the KTX API from the main module: " +
            "https://firebase.google.com/docs/android/kotlin-migration.",
    ReplaceWith("")
)
inline fun <T> traceNamed(name: String, block: (Trace) -> T): T {
    // create() does not start the trace; the next line does.
    val trace = Trace.create(name)
    trace.start()
    try {
        // The block's result is handed back only after stop() in finally has run.
        return block(trace)
    } finally {
        trace.stop()
    }
}

/**
 * Starts this [HttpMetric], runs the specified [block] with it and stops the metric afterwards.
 *
 * ```
 * metric.measure {
 *     // HTTP client operation being measured
 * }
 * ```
 */
@Deprecated(
    "Migrate to use the KTX API from the main module: " +
            "https://firebase.google.com/docs/android/kotlin-migration.",
    ReplaceWith("")
)
/**
 * Same start/stop pairing as Trace.trace, but block returns Unit, so there is no result to pass
 * back.
 */
inline fun HttpMetric.measure(block: (HttpMetric) -> Unit) {
    this.start()
    try {
        block(this)
    } finally {
        this.stop()
    }
}
