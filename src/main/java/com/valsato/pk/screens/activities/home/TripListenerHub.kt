package com.valsato.pk.screens.activities.home

import com.valsato.pk.repositories.user.UserCallback

/**
 * Process-wide list of the callbacks that want to hear about the passenger's pending trip.
 * [reset] forgets them all (MainActivity does so when the app version changed).
 */
object TripListenerHub {

    private val listeners = LinkedHashSet<UserCallback>()

    /** Adds [listener] once; a second add of the same callback keeps one entry. */
    @JvmStatic
    @Synchronized
    fun addListener(listener: UserCallback) {
        listeners.add(listener)
    }

    @JvmStatic
    @Synchronized
    fun removeListener(listener: UserCallback) {
        listeners.remove(listener)
    }

    /** The registered callbacks, in the order they were added. */
    @JvmStatic
    @Synchronized
    fun getListeners(): List<UserCallback> = listeners.toList()

    @JvmStatic
    @Synchronized
    fun reset() {
        listeners.clear()
    }
}
