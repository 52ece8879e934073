package factory

import service.ServiceClient

/**
 * Hands out the data source of a given class, one instance per class.
 */
class ServiceClientFactory private constructor() {
    private val cache = InstanceCache<ServiceClient>()

    fun create(clazz: Class<out ServiceClient>): ServiceClient = cache.get(clazz)

    companion object {
        private val instance = ServiceClientFactory()

        @JvmStatic
        fun getInstance(): ServiceClientFactory = instance
    }
}
