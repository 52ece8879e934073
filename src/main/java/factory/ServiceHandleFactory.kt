package factory

import network.errors.ServiceHandle

/**
 * Hands out the repository of a given class, one instance per class.
 */
class ServiceHandleFactory private constructor() {
    private val cache = InstanceCache<ServiceHandle>()

    fun create(clazz: Class<out ServiceHandle>): ServiceHandle = cache.get(clazz)

    companion object {
        private val instance = ServiceHandleFactory()

        @JvmStatic
        fun getInstance(): ServiceHandleFactory = instance
    }
}
