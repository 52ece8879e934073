package com.valsato.bykeafood

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The object the food web app sees as "mobile". Its methods run on the WebView's JavaScript
 * thread, so each call is handed to the registered [BridgeListener] on the web view's thread.
 */
class JsBridge(private val activity: Activity, private val webView: WebView) {

    @JavascriptInterface
    fun onStatusCode(code: Int) = dispatch { it.onStatusCode(code) }

    @JavascriptInterface
    fun loadRoute(route: String) = dispatch { it.loadRoute(route) }

    @JavascriptInterface
    fun reloadInitialRoute() = dispatch { it.reloadInitialRoute() }

    private fun dispatch(call: (BridgeListener) -> Unit) {
        // Nothing is forwarded once the activity is closing or before a listener is registered.
        val listener = FoodController.instance.getBridgeListener() ?: return
        if (activity.isFinishing) return
        webView.post { call(listener) }
    }
}
