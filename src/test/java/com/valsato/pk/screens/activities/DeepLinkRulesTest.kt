package com.valsato.pk.screens.activities

import android.content.Intent
import android.net.Uri
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.screens.activities.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deep links: where the splash sends an opened link and what it hands on. As in SplashDeepLinkTest, the
 * clone check stops this build's splash before its own start flow, so each case begins at the splash's link handling
 * (the step the signed-in or signed-out user reaches), with the activity made but not started.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRulesTest {

    /** The screen the splash starts for [link] after its private step [step], e.g. handleIntentData. */
    private fun follow(link: String, step: String): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        SplashActivity::class.java.getDeclaredMethod(step).apply { isAccessible = true }.invoke(splash)
        return shadowOf(splash).nextStartedActivity
    }

    /** Signed in: a shop link opens the market with the link's path, a cash link the cash screen with the whole link,
     * an app-scheme link the named service; none of them carries a promo code. */
    @Test
    fun signedInLinksOpenMainWithTheirCategoryPathOrService() {
        val shop = follow("https://shop.example/grocery/item/42?ref=sms", "handleIntentData")
        assertEquals(MainActivity::class.java.name, shop.component!!.className)
        assertEquals("Market", shop.getStringExtra("appLink"))
        assertEquals("/grocery/item/42?ref=sms", shop.getStringExtra("appLinkPath"))
        assertFalse(shop.hasExtra("PROMO-CODE"))

        val cash = follow("https://cash-dev.company.example/pay/77", "handleIntentData")
        assertEquals("ValsatoCash", cash.getStringExtra("appLink"))
        assertEquals("https://cash-dev.company.example/pay/77", cash.getStringExtra("appLinkPath"))

        val rickshaw = follow("companyapp://Rickshaw", "handleIntentData")
        assertEquals(MainActivity::class.java.name, rickshaw.component!!.className)
        assertEquals(70, rickshaw.getSerializableExtra("SERVICE_CODE"))
        assertEquals(null, follow("companyapp://unknown", "handleIntentData").getSerializableExtra("SERVICE_CODE"))
    }

    /** Signed in: a shop link whose path holds an encoded space opens the market with the path as the link spells it. */
    @Test
    fun signedInShopLinkWithEncodedSpaceOpensMainWithItsPath() {
        val shop = follow("https://shop.example/grocery/fresh%20fruit", "handleIntentData")
        assertEquals(MainActivity::class.java.name, shop.component!!.className)
        assertEquals("Market", shop.getStringExtra("appLink"))
        assertEquals("/grocery/fresh%20fruit", shop.getStringExtra("appLinkPath"))
    }

    /** Signed out: a deals link with a path goes to login carrying the link; any other link goes to login bare. */
    @Test
    fun signedOutDealsLinkGoesToLoginWithTheLink() {
        val deal = follow("https://deals.example/offers/eid", "handleDealsDeepLink")
        assertEquals(LoginActivity::class.java.name, deal.component!!.className)
        assertEquals("https://deals.example/offers/eid", deal.getStringExtra("appLinkPath"))

        val other = follow("https://shop.example/grocery", "handleDealsDeepLink")
        assertEquals(LoginActivity::class.java.name, other.component!!.className)
        assertFalse(other.hasExtra("appLinkPath"))
    }

    /** A pay.example invoice link leaves the app: it opens in the browser and the app's task is closed. */
    @Test
    fun invoiceLinkOpensOutsideTheApp() {
        val link = "https://invoice.pay.example/openapi/inv/5"
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        SplashActivity::class.java.getDeclaredMethod("handleIntentData").apply { isAccessible = true }.invoke(splash)

        val opened = shadowOf(splash).nextStartedActivity
        val view = if (opened.action == Intent.ACTION_CHOOSER) opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else opened
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(link, view.dataString)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
