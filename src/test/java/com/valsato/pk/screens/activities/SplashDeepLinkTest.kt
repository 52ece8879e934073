package com.valsato.pk.screens.activities

import android.content.Intent
import android.net.Uri
import com.valsato.pk.screens.activities.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deep links and promo codes: the splash's reading of an opened promo link and what it hands to the main
 * screen. The clone check before it stays in force and stops this build's splash, so the test begins behind it, at
 * the splash's link handling, with the activity made but its own start flow not run.
 */
@RunWith(RobolectricTestRunner::class)
class SplashDeepLinkTest {

    @Test
    fun promoLinkOpensMainWithItsCodeAndPromoId() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/ride/promo/ABC/SUMMER"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).get()
        SplashActivity::class.java.getDeclaredMethod("handleIntentData").apply { isAccessible = true }.invoke(splash)

        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("SUMMER", main.getStringExtra("PROMO-CODE"))
        assertEquals("ABC", main.getStringExtra("STATUS_CODE"))
        assertEquals("SUMMER", main.getStringExtra("appLink"))
    }
}
