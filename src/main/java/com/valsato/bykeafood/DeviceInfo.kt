package com.valsato.bykeafood

import android.os.Build

/**
 * Device details sent to the food web app when a page has loaded, and the route opened when the
 * launch intent names none.
 */
class DeviceInfo private constructor() {

    /** Set by the host app, e.g. to its installation id. */
    var deviceId: String = ""

    val model: String
        get() = Build.MODEL

    val osVersion: String
        get() = Build.VERSION.RELEASE

    /** Address of the food web app, a setting of the host app. */
    var webAppUrl: String = ""

    fun defaultRoute(): String = webAppUrl

    companion object {
        val instance = DeviceInfo()
    }
}
