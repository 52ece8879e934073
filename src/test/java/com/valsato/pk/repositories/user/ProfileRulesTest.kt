package com.valsato.pk.repositories.user

import android.view.View
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment
import com.valsato.pk.screens.fragments.SettingsFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Profile and settings against the backend stand-in: the profile the settings screen (SettingsFragment on
 * the home screen) shows and keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    /** The settings screen shows the profile read fresh from the backend (not the copy kept at login) and keeps it
     * as the stored user. */
    @Test
    fun settingsShowAndKeepTheFreshProfile() {
        SignedIn.start("03001110032")
        SignedIn.call("POST", "api/v1/users/updatePassengerProfile", "full_name=Zara%20Ahmed&email=zara%40example.com")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.showFragment(SettingsFragment())
        val name = { home.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        SignedIn.await("fresh profile") { name() == "Zara Ahmed" }
        assertEquals("zara@example.com", home.findViewById<TextView>(R.id.tvEmail).text.toString())
        assertEquals("Zara Ahmed", PreferenceStore.getUser().full_name)
        assertEquals("zara@example.com", PreferenceStore.getUser().email)
        assertTrue("Send logs hidden", !home.findViewById<View>(R.id.rlSendLogs).isShown) // a dev build's only
        Views.tap(home.findViewById(R.id.fragmentSettingsToolbar))
        SignedIn.await("home again") { home.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView) is HomeFragment }
    }
}
