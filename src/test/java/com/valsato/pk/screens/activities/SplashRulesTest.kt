package com.valsato.pk.screens.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.models.data.Settings
import com.valsato.pk.models.data.SettingsData
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.ui.splash.SplashViewModel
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
import org.robolectric.shadows.ShadowDialog

/**
 * The splash's own rules around its start flow. Its clone check stays in force and stops this build's splash
 * before routing (see StartTest), so routing cases begin at the splash's own step behind that check.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRulesTest {

    /** An app update (a stored last version below the running one) drops the cached vehicle-list version and records
     * the new version; a start on the same version keeps the cache. */
    @Test
    fun appUpdateResetsVehicleListVersion() {
        PreferenceStore.setLastAppVersion(0.5f)
        PreferenceStore.setVehicleListVersion("v9")
        Robolectric.buildActivity(SplashActivity::class.java).create()
        assertEquals("", PreferenceStore.getVehicleListVersion())
        assertEquals(1.0f, PreferenceStore.getLastAppVersion()) // the manifest's versionName

        PreferenceStore.setVehicleListVersion("v9")
        Robolectric.buildActivity(SplashActivity::class.java).create()
        assertEquals("v9", PreferenceStore.getVehicleListVersion())
    }

    /** Without a network the splash opens the no-internet screen, which says so and offers the missed-call booking number. */
    @Test
    fun offlineStartShowsNoInternetScreenWithMissedCallNumber() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, next.component!!.className)

        val noInternet = Robolectric.buildActivity(NoInternetActivity::class.java, next).setup().get()
        assertTrue("it says why", Views.showsSomething(noInternet.findViewById(R.id.txtview_lbl_no_internet)))
        val number = RuntimeEnvironment.getApplication().getString(R.string.missed_call_phone_no)
        Views.tap(noInternet.findViewById(R.id.llPhoneNumber))
        val dial = shadowOf(noInternet).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$number", dial.dataString)
    }

    /** Stored settings fetched under another app version are marked stale (their version cleared) once the splash has
     * loaded the services map; settings fetched under the running version keep theirs. */
    @Test
    fun settingsFetchedUnderAnotherAppVersionAreMarkedStale() {
        // settings are stored (with the clone check on, as by default), so the splash does not fetch them again
        PreferenceStore.setSettings(SettingsData().apply { settings = Settings() })
        PreferenceStore.setSettingsVersionAndAppVersion("7", "0.9")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitForCloneDialog()
        assertEquals("", PreferenceStore.getSettingsVersion())

        ShadowDialog.getLatestDialog().dismiss()
        PreferenceStore.setSettingsVersionAndAppVersion("7", "1.0")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitForCloneDialog()
        assertEquals("7", PreferenceStore.getSettingsVersion())
    }

    /** A signed-in user whose session the backend no longer knows (401 on the running-trip check) is signed out: the
     * stored user and login flag are cleared and the login screen opens, not home. */
    @Test
    fun expiredSessionAtTripCheckSignsOutToLogin() {
        SignedIn.start("03001110101")
        PreferenceStore.setLoggedIn(true)
        SignedIn.call("POST", "api/v1/users/logout") // the backend drops this session's token
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val callback = SplashActivity::class.java.getDeclaredField("loginCallback").apply { isAccessible = true }
            .get(splash) as com.valsato.pk.repositories.user.UserCallback
        val viewModel = SplashActivity::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }
            .invoke(splash) as SplashViewModel
        viewModel.getPassengerRunningTrip { callback.onTripStatus(it) } // proceedIfReady's call behind the clone check

        var next: Intent? = null
        SignedIn.await("a screen after the trip check") { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertFalse(PreferenceStore.isLoggedIn())
        assertNull(PreferenceStore.getUser()._id)
        assertTrue(splash.isFinishing)
    }

    private fun waitForCloneDialog(): Dialog {
        var dialog: Dialog? = null
        SignedIn.await("the clone dialog") {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView?>(R.id.positiveBtn) != null }
            dialog != null
        }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog!!
    }
}
