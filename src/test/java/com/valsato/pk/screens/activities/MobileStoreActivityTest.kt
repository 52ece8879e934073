/*
 * Stores a store address in the preferences, opens the mobile store screen through the navigator
 * from a plain host activity, and checks that the screen's web view loaded that same address.
 */
package com.valsato.pk.screens.activities

import android.app.Activity
import android.webkit.WebView
import com.valsato.pk.R
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mobiles tile (46) without Chrome: the in-app store opens the store page of the settings. */
@RunWith(RobolectricTestRunner::class)
class MobileStoreActivityTest {

    @Test
    fun inAppStoreLoadsTheStorePage() {
        // The assertion below expects this stored value, so it has to be written before the store
        // screen is created.
        PreferenceStore.setStringValue("valsato_store_url", "https://store.example/mobiles")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenNavigator.getInstance().openMobileStore(home)
        // Robolectric does not launch started activities by itself, so the navigator's intent is
        // read from the host's shadow and built here with whatever extras it carries.
        val store = Robolectric.buildActivity(MobileStoreActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // lastLoadedUrl holds only the web view's most recent load, so any later load would
        // replace the page being checked.
        assertEquals("https://store.example/mobiles", shadowOf(store.findViewById<WebView>(R.id.wvMobileStore)).lastLoadedUrl)
    }
}
