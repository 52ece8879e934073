package com.valsato.bykeafood

import android.app.Activity
import android.content.Intent
import android.location.Location

/**
 * Session of the food mini-app, filled by the host app before ValsatoFoodActivity starts: the
 * user, the request headers for the web app, the last location, and the hooks the activity calls.
 */
class FoodController private constructor() {

    /** Receives the activity results that ValsatoFoodActivity does not handle itself. */
    interface ActivityResultHandler {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity)
    }

    var userId: String? = null
    var token: String? = null
    var location: Location = Location("food")
    var headers: Map<String, String> = emptyMap()

    /** Logged in once the host has set both the user id and the token. */
    val isLoggedIn: Boolean
        get() = !userId.isNullOrEmpty() && !token.isNullOrEmpty()

    private var activityResultHandler: ActivityResultHandler? = null
    private var bridgeListener: BridgeListener? = null

    fun setActivityResultHandler(handler: ActivityResultHandler?) {
        activityResultHandler = handler
    }

    fun getActivityResultHandler(): ActivityResultHandler? = activityResultHandler

    /** The listener JsBridge forwards the web app's calls to; a new one replaces the old. */
    fun registerBridgeListener(listener: BridgeListener) {
        bridgeListener = listener
    }

    fun getBridgeListener(): BridgeListener? = bridgeListener

    companion object {
        val instance = FoodController()
    }
}
