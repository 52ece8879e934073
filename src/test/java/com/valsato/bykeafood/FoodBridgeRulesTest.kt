package com.valsato.bykeafood

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The food mini-app's rules for its session and for the web app's bridge calls (MiniAppsTest covers the
 * signed-in start, authentication, route loading, contact pick and geolocation).
 */
@RunWith(RobolectricTestRunner::class)
class FoodBridgeRulesTest {

    private fun signIn(userId: String?) = FoodController.instance.apply {
        this.userId = userId; token = "t1"; headers = emptyMap()
    }.also { DeviceInfo.instance.webAppUrl = "https://food.example/app" }

    private fun webOf(activity: ValsatoFoodActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView

    /** Without a signed-in user the food screen closes without loading anything; with one, a route named by the
     * launch intent is opened instead of the web app's home. */
    @Test
    fun signedOutClosesAndLaunchRouteWins() {
        signIn(null)
        val closed = Robolectric.buildActivity(ValsatoFoodActivity::class.java).setup().get()
        assertTrue(closed.isFinishing)
        assertNull(shadowOf(webOf(closed)).lastLoadedUrl)

        signIn("u1")
        val intent = Intent(RuntimeEnvironment.getApplication(), ValsatoFoodActivity::class.java)
            .putExtra("route", "https://food.example/orders/7")
        val open = Robolectric.buildActivity(ValsatoFoodActivity::class.java, intent).setup().get()
        assertFalse(open.isFinishing)
        assertEquals("https://food.example/orders/7", shadowOf(webOf(open)).lastLoadedUrl)
    }

    /** Status 4000 from the web app locks the back key (the page cannot be left by back); status 402 closes the
     * screen, after which the bridge forwards nothing more. */
    @Test
    fun bridgeStatusCodesLockBackOrClose() {
        signIn("u1")
        val activity = Robolectric.buildActivity(ValsatoFoodActivity::class.java).setup().get()
        val web = webOf(activity)
        val bridge = shadowOf(web).getJavascriptInterface("mobile") as JsBridge
        bridge.loadRoute("https://food.example/checkout")
        shadowOf(Looper.getMainLooper()).idle()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue("back goes back in the web app", activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))

        bridge.onStatusCode(4000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("back is locked", activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))

        bridge.onStatusCode(402)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val last = shadowOf(web).lastLoadedUrl
        bridge.loadRoute("https://food.example/elsewhere")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(last, shadowOf(web).lastLoadedUrl)
    }

    /** A page of another site gets no session data and a link to another site opens in the browser; a link of
     * the food site stays in the screen. */
    @Test
    fun otherSitesGetNoSessionAndOpenInTheBrowser() {
        signIn("u1")
        val activity = Robolectric.buildActivity(ValsatoFoodActivity::class.java).setup().get()
        val web = webOf(activity)
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, "https://other.example/page")
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/page"))
        assertEquals("https://food.example/app", shadowOf(web).lastLoadedUrl)
        val out = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("https://other.example/page", out.dataString)
        client.shouldOverrideUrlLoading(web, "https://food.example/cart")
        assertEquals("https://food.example/cart", shadowOf(web).lastLoadedUrl)
    }
}
