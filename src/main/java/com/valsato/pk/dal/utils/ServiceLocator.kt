package com.valsato.pk.dal.utils

import android.content.Context
import factory.ServiceClientFactory
import factory.ServiceHandleFactory
import app.datasource.local.PrefMgr
import service.ServiceClient
import network.errors.ServiceHandle

/**
 * Hands out shared services: clients and handlers are created by the singleton factories from the
 * requested class, and the preference manager comes from PrefMgr.getInstance.
 */
object ServiceLocator {
    fun resolveClient(clazz: Class<out ServiceClient>): ServiceClient {
        return ServiceClientFactory.getInstance().create(clazz)
    }

    fun resolveHandler(clazz: Class<out ServiceHandle>): ServiceHandle {
        return ServiceHandleFactory.getInstance().create(clazz)
    }

    fun getInstance(context: Context): PrefMgr{
        return PrefMgr.getInstance(context)
    }
}
