/*
 * Helpers built on Gson and reflection that copy objects through a JSON round-trip, check for
 * null, turn failures into fallbacks and dump declared fields into a map.
 */
package extensions

import java.util.HashMap

/**
 * Serializes this and parses the JSON back as clazz, so only values whose JSON names match fields
 * of clazz carry over.
 */
fun <T, R : Any> T.convertTo(clazz: Class<R>): R {
    val gson = com.google.gson.Gson()
    return gson.fromJson(gson.toJson(this), clazz)
}

inline fun <T> runOrElse(or: T, run: () -> T?): T {
    // Returns or both when run yields null and when it throws.
    return runCatching { run() ?: or }.getOrElse { or }
}

inline fun <T> Any?.runOrNull(run: () -> T): T? {
    return runCatching { run() }.getOrNull()
}

val <T> T.isNotNull: Boolean get() = this != null

val <T> T.isNull: Boolean get() = this == null

val <T : Any> T.toJson: String get() {
    val gson = com.google.gson.Gson()
    return gson.toJson(this)
}

val <T : Any> T.toFieldMap: HashMap<String, Any?>
    get() {
    val map = HashMap<String, Any?>()
    // Reads only the runtime class's own declared fields, not inherited ones; isAccessible lets
    // private fields be read.
    var clazz = this::class.java
    val declaredFields = clazz.declaredFields
    for (field in declaredFields) {
        field.isAccessible = true
        map[field.name] = field[this]
    }
    return map
}

/** JSON helpers called as JsonUtils.isNotNull and JsonUtils.toJson from the app's classes. */
object JsonUtils {
    private val gson = com.google.gson.Gson()

    @JvmStatic
    fun isNotNull(value: Any?): Boolean = value != null

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
