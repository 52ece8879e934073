/*
 * Walks the profile and logout flow through real activities under Robolectric, then logs back in
 * and checks that the home screen reacts to a trip event. MainActivity's drawer leads to the
 * settings, whose rows are read by their first child, and logout is confirmed in its dialog. Each
 * next screen is rebuilt from the Intent the previous one started, picked out of Robolectric's
 * started-activity queue by started. The trip is created and accepted directly on the backend, so
 * the rebuilt home screen has to open the trip screen by itself.
 */
package com.valsato.pk.repositories.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.openDrawer
import com.valsato.pk.settle
import com.valsato.pk.authentication.activities.LoginActivity
import com.valsato.pk.authentication.activities.PhoneLoginTest
import com.valsato.pk.screens.activities.BookingActivity
import com.valsato.pk.screens.activities.InTripActivity
import com.valsato.pk.screens.activities.NumberVerificationActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Profile and settings from the home screen against the backend stand-in: the profile's labelled rows, and
 * logout from it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** The drawer's profile opens the settings: each row reads its label and value, the number as the user typed it;
     * logout asks first, in words, then ends the session and opens the login. Logged in again there, the home screen
     * follows the user's trips as after a start: a partner's accept opens the trip's screen. */
    @Test
    @Config(shadows = [PhoneLoginTest.KarachiGeocoder::class])
    fun profileShowsLabelledRowsAndLogoutEndsTheSession() {
        // The logged-in flag is set as well, so the later check that logout cleared it has
        // something to clear.
        SignedIn.start("03001110022")
        PreferenceStore.setLoggedIn(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openDrawer(home)
        Views.tap(home.findViewById(R.id.rlProfile))
        settle(home.binding.drawerLayout) // the drawer closes
        // Each row's first child is taken as its label. A row whose first child is not a TextView
        // fails the cast.
        val label = { row: Int -> (home.findViewById<ViewGroup>(row).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Name", "Email", "Mobile number"), listOf(label(R.id.rlName), label(R.id.rlEmail), label(R.id.rlNumber)))
        // The number typed as 03001110022 is shown grouped 4-3-4, as 0300-111-0022.
        assertEquals("0300-111-0022", home.findViewById<TextView>(R.id.tvMobile).text.toString())

        Views.tap(home.findViewById(R.id.logoutIcon))
        val dialog = ShadowDialog.getLatestDialog()
        // texts collects the dialog's TextViews depth-first, so the list follows the layout order:
        // message, Cancel, Log out.
        assertEquals(listOf("Are you sure you want to log out?", "Cancel", "Log out"), texts(dialog.window!!.decorView))
        Views.tap(dialog.findViewById(R.id.frameLayout_logout))
        // nextStartedActivity takes the Intent off the queue, and that Intent is then used to
        // build the login screen.
        val loginIntent = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        assertTrue(!PreferenceStore.isLoggedIn())

        // Both permissions are granted before LoginActivity is built. The test also runs with
        // PhoneLoginTest.KarachiGeocoder as a shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.ACCESS_FINE_LOCATION)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        PhoneLoginTest.typeNumber(login, "03001110022")
        Views.tap(login.findViewById(R.id.loginBtn))
        val code = Robolectric.buildActivity(NumberVerificationActivity::class.java, started(login)).setup().get()
        // The code typed is the OTP the backend last issued for this number.
        code.findViewById<EditText>(R.id.verificationCodeEt_1).setText(TestPassengerApp.backend.lastOtp("03001110022"))
        val again = Robolectric.buildActivity(MainActivity::class.java, started(code)).setup().get()
        // SignedIn.user is set to the user this login stored before SignedIn.call is used again.
        SignedIn.user = PreferenceStore.getUser()
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23","lat":"24.8607","lng":"67.0011"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}""")
            .getAsJsonObject("data")["trip_id"].asString
        // partnerAccept returns false if the backend could not accept the trip.
        assertTrue(TestPassengerApp.backend.partnerAccept(trip))
        val tripScreen = started(again)
        // Either screen is accepted; the home screen built after the code screen must start one of
        // them on its own.
        assertTrue(tripScreen.component!!.className in listOf(InTripActivity::class.java.name, BookingActivity::class.java.name))
    }

    /** The next of the app's own screens that [activity] starts. */
    private fun started(activity: Activity): Intent {
        // Polls until the activity has started an Intent with a component, and keeps the first one
        // found across polls.
        var next: Intent? = null
        SignedIn.await("a screen after ${activity.javaClass.simpleName}") {
            // The sequence stops at the first null from the queue. Every Intent before the match,
            // such as one with no component, is consumed and lost.
            next = next ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
            next != null
        }
        return next!!
    }

    /**
     * Walks the tree depth-first: a TextView (a Button included) gives its own text, a group gives
     * its children's in index order, and anything else gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
