/*
 * Drives three embedded mini-apps under Robolectric from the state the app would set. The food
 * screen reads the FoodController and DeviceInfo singletons. The deals and cash screens are built
 * from intents taken from a home screen that a splash opened through ScreenNavigator. The helpers
 * work in order: home builds MainActivity from the splash's started intent, and startedFrom then
 * drains the main looper before it scans that home's started intents for the wanted screen.
 */
package com.valsato.bykeafood

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.valsato.cash.AppSession
import com.valsato.cash.audio.ui.AudioRecordingActivity
import com.valsato.cash.audio.ui.AudioRecordingFragment
import com.valsato.cash.main.ui.HomeActivity
import com.valsato.cash.webview.ui.WebViewActivity
import com.valsato.deals.activity.HostActivity
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The embedded mini-apps: the deals and the cash as the home screen opens them for their links, the food web app
 * (which no built screen opens) at its entry activity. Web content is not fetched; the tests check what the screens
 * hand their WebViews.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppsTest {

    /**
     * Steps through the food screen's signed-in path in order: the first load with its headers,
     * authentication after the page finishes, a bridge route, a status that opens a contact pick,
     * and a geolocation prompt answered by a permission grant.
     */
    @Test
    fun foodWebAppLoadsItsRouteAuthenticatesAndAnswersTheBridge() {
        // These singletons are set before the activity is built, because the first load during
        // setup already uses the headers and, after the page finishes, the location.
        FoodController.instance.apply {
            userId = "u1"; token = "t1"; headers = mapOf("Authorization" to "Bearer t1")
            location.latitude = 24.86; location.longitude = 67.0
        }
        DeviceInfo.instance.apply { webAppUrl = "https://food.example/app"; deviceId = "dev1" }
        val activity = Robolectric.buildActivity(ValsatoFoodActivity::class.java).setup().get()
        val webView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val web = shadowOf(webView)
        assertEquals("https://food.example/app", web.lastLoadedUrl)
        assertEquals(mapOf("Authorization" to "Bearer t1"), web.lastAdditionalHttpHeaders)

        web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
        // The authenticate argument joins the session with '|': platform, user id, token,
        // latitude, longitude, device id, model and OS release. The longitude 67.0 appears as
        // Kotlin prints a Double, with its ".0".
        assertEquals("javascript:authenticate('android|u1|t1|24.86|67.0|dev1|${Build.MODEL}|${Build.VERSION.RELEASE}')",
            web.lastLoadedUrl)

        // The bridge is the object registered under the JavaScript name "mobile". Its calls take
        // effect only once the main looper is idled, which is why each call is followed by idle().
        val bridge = web.getJavascriptInterface("mobile") as JsBridge
        bridge.loadRoute("https://food.example/cart")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://food.example/cart", web.lastLoadedUrl)

        // With contacts permission already granted, status 200 must lead to a contact picker
        // started for a result.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        bridge.onStatusCode(200)
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.data)

        // allowed stays null until the chrome client answers the callback. The prompt first
        // requests fine location, and only the grant delivered with the same request code makes it
        // answer true.
        var allowed: Boolean? = null
        web.webChromeClient.onGeolocationPermissionsShowPrompt("https://food.example",
            GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(true, allowed)
    }

    /** The deals as the home screen opens them for a deals link: the start destination gets the deal and the user. */
    @Test
    fun dealsHostShowsItsStartDestinationWithTheLaunchArguments() {
        SignedIn.start("03001270001")
        // No app-link name is given, only a deals path. The 42 in that path must arrive as the
        // Long dealId argument.
        val intent = startedFrom(home(null, "https://deals.example/offers/42"), HostActivity::class.java)
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager
            .findFragmentById(com.valsato.deals.R.id.fragmentContainerView) as NavHostFragment
        assertEquals(com.valsato.deals.R.id.dealsStartFragment, host.navController.currentDestination!!.id)
        // The primary navigation fragment is the start destination's fragment, so its arguments
        // are the ones the launch passed through.
        val start = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals(42L, start.requireArguments().getLong("dealId"))
        assertEquals(SignedIn.user!!.token_id, start.requireArguments().getString("userToken"))
    }

    /** The cash home as the home screen opens it for a cash link: its one entry shows its word and opens the web app
     * at the link's page. */
    @Test
    fun cashHomeOpensTheWebAppAndTheRecorderShowsForASignedInUser() {
        SignedIn.start("03001270002")
        // The web app must load this exact link, so the same value is also the expected URL below.
        val link = "https://cash-dev.company.example/pay/77"
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            startedFrom(home("ValsatoCash", link), HomeActivity::class.java)).setup().get()
        // The entry's word is in the group's first child. The tap goes to the group itself.
        val received = home.findViewById<ViewGroup>(com.valsato.cash.R.id.llReceived)
        assertEquals("Received", (received.getChildAt(0) as TextView).text.toString())
        Views.tap(received)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)

        val webActivity = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        val webView = webActivity.findViewById<WebView>(com.valsato.cash.R.id.webView)
        val web = shadowOf(webView)
        val progress = webActivity.findViewById<View>(com.valsato.cash.R.id.progressBar)
        assertEquals(link, web.lastLoadedUrl)
        // The progress bar is checked before and after onPageFinished: it shows while loading and
        // is gone once the page finishes.
        assertEquals(View.VISIBLE, progress.visibility)
        web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
        assertEquals(View.GONE, progress.visibility)

        // AppSession gets a user before the recorder is built, so the recorder starts in the
        // signed-in case that the test name describes.
        AppSession.instance.setUser("u1")
        val recorder = Robolectric.buildActivity(AudioRecordingActivity::class.java).setup().get()
        assertTrue(recorder.supportFragmentManager
            .findFragmentById(com.valsato.cash.R.id.rlRootContainer) is AudioRecordingFragment)
        assertTrue(recorder.findViewById<View>(com.valsato.cash.R.id.btnRecord).isShown)
    }

    /** The home screen as the splash opens it for a link (ScreenNavigator.openMainWithAppLink). */
    private fun home(appLink: String?, appLinkPath: String): MainActivity {
        // The splash is built but not created, so its own start flow never runs. It only serves as
        // the activity that openMainWithAppLink starts MainActivity from.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        ScreenNavigator.getInstance().openMainWithAppLink(splash, null, appLink, appLinkPath, null, null, null)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /**
     * Work posted by the home may start its screens, so the looper is drained first. The sequence
     * then pops started intents, skipping the others, until one names the screen. If none does,
     * the sequence ends at null and first throws NoSuchElementException.
     */
    private fun startedFrom(activity: MainActivity, screen: Class<*>): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == screen.name }
    }
}
