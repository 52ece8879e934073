package com.valsato.pk.screens.activities.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.valsato.deals.activity.HostActivity
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.authentication.activities.PhoneLoginTest
import com.valsato.pk.constants.ApiEndpoints
import com.valsato.pk.screens.activities.NumberVerificationActivity
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Deep links: each link form that the splash reads opens the app (the manifest resolves it to the splash),
 * and the screens the splash's routes open with the link's hand-off end where the link sends them. The clone check,
 * which stays in force, stops this build's splash before its routing, so each case starts at the route it takes
 * (ScreenNavigator.openMainWithAppLink signed in, openLoginWithLink signed out) with what the splash hands on.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val splash = Robolectric.buildActivity(SplashActivity::class.java).get()

    @Test
    fun eachLinkFormOpensTheSplash() {
        for (link in listOf("https://www.company.example/ride/promo/23/SUMMER", "https://shop.example/grocery/item/42",
            "http://supermart/fruit", "https://deals.example/offers/7", "https://cash-dev.company.example/pay/77",
            "https://cash-partner-orangutan.company.example/pay", "https://payment2-orangutan.company.example/pay",
            "https://invoice.pay.example/openapi/inv/5", "companyapp://Rickshaw")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(link, SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        }
    }

    /** Signed in: a promo link redeems its code for the user and says so until the user closes that, a refused code
     * says why; a service link selects its service on home as a tap on its tile does, a shop link opens the shops, a
     * cash link the cash services. */
    @Test
    fun signedInLinksEndWhereTheyPoint() {
        SignedIn.start("03001117001")
        PreferenceStore.setLoggedIn(true)
        home("SUMMER", "SUMMER", null, "23", null)
        SignedIn.await("promo redeemed") {
            SignedIn.call("GET", "api/v1/users/promoValidity")["data"].let { it.isJsonObject && it.asJsonObject["code"].asString == "SUMMER" }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val applied = ShadowDialog.getLatestDialog()
        assertTrue(applied.isShowing)
        assertTrue("it says so", texts(applied.window!!.decorView).any { it.isNotBlank() })
        Views.tap(applied.findViewById(R.id.ivPositive))
        assertFalse(applied.isShowing)
        home("SUMMER!", "SUMMER!", null, "23", null)
        SignedIn.await("refusal told") { ShadowToast.getTextOfLatestToast() == "This promo code is not valid" }
        val rickshaw = home(null, null, null, null, 70)
        SignedIn.await("rickshaw selected") { rickshaw.viewModel.uiState.value.selectedVehicle?.getStatusCode() == 70 }
        waitForStart(home(null, "Market", "/grocery/item/42", null, null), ShopsWithBottomActivity::class.java)
        waitForStart(home(null, "ValsatoCash", "https://cash-dev.company.example/pay/77", null, null), com.valsato.cash.main.ui.HomeActivity::class.java)
    }

    /** Signed out: a deals link is kept through the login by code, and the home screen it leads to opens the deal. */
    @Test
    @Config(shadows = [PhoneLoginTest.KarachiGeocoder::class])
    fun signedOutDealsLinkOpensTheDealAfterLogin() {
        ApiEndpoints.talosUrl = TestPassengerApp.backend.baseUrl()
        SignedIn.start("03001117002")
        PreferenceStore.setLoggedIn(false)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.ACCESS_FINE_LOCATION)
        ScreenNavigator.getInstance().openLoginWithLink(splash, "https://deals.example/offers/7")
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        PhoneLoginTest.typeNumber(login, "03001117002")
        Views.tap(login.findViewById(R.id.loginBtn))
        val code = Robolectric.buildActivity(NumberVerificationActivity::class.java,
            waitForStart(login, NumberVerificationActivity::class.java)).setup().get()
        code.findViewById<EditText>(R.id.verificationCodeEt_1).setText(TestPassengerApp.backend.lastOtp("03001117002"))
        val home = Robolectric.buildActivity(MainActivity::class.java, waitForStart(code, MainActivity::class.java)).setup().get()
        assertEquals(7L, waitForStart(home, HostActivity::class.java).getLongExtra("dealId", 0))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home screen as the splash opens it for a link (ScreenNavigator.openMainWithAppLink). */
    private fun home(promoCode: String?, appLink: String?, appLinkPath: String?, promoId: String?, serviceCode: Int?): MainActivity {
        ScreenNavigator.getInstance().openMainWithAppLink(splash, promoCode, appLink, appLinkPath, promoId, serviceCode, null)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Lets the main looper run until the activity starts the screen (others it starts on the way are passed over). */
    private fun waitForStart(activity: Activity, screen: Class<*>): Intent {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("${activity.javaClass.simpleName} did not open ${screen.simpleName}")
    }
}
