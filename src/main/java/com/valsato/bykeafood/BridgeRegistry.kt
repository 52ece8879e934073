package com.valsato.bykeafood

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The food screens alive at the moment; an activity registers in onCreate and leaves in onDestroy.
 */
class BridgeRegistry private constructor() {

    private val hosts = mutableListOf<WeakReference<Activity>>()

    @Synchronized
    fun register(activity: Activity) {
        hosts.removeAll { it.get() == null || it.get() === activity }
        hosts.add(WeakReference(activity))
    }

    @Synchronized
    fun unregister(activity: Activity) {
        hosts.removeAll { it.get() == null || it.get() === activity }
    }

    companion object {
        val instance = BridgeRegistry()
    }
}
