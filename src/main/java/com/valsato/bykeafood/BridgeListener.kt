package com.valsato.bykeafood

/**
 * Calls the food web app makes through [JsBridge]. Every call has an empty default, so a host
 * overrides only the ones it handles.
 */
interface BridgeListener {
    fun onStatusCode(code: Int) {}

    fun loadRoute(route: String) {}

    fun reloadInitialRoute() {}
}
