package factory

import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * One instance per class: the class's own static getInstance() where it has one (so the locator
 * and direct callers share the singleton), else one made with its no-argument constructor.
 */
internal class InstanceCache<T : Any> {
    private val instances = ConcurrentHashMap<Class<*>, T>()

    fun get(clazz: Class<out T>): T = instances.getOrPut(clazz) {
        val shared = clazz.methods.firstOrNull {
            it.name == "getInstance" && it.parameterCount == 0 && Modifier.isStatic(it.modifiers)
        }?.invoke(null)
        if (clazz.isInstance(shared)) clazz.cast(shared)
        else clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
}
