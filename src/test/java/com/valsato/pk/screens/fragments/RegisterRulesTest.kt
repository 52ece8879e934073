package com.valsato.pk.screens.fragments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.constants.ApiEndpoints
import com.valsato.pk.dal.utils.AppHeadersInterceptor
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.activities.RegisterActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The sign-up form (SignUpFragmentOne in RegisterActivity) after a new number was verified by OTP on the
 * backend stand-in, as the login flow leaves it: the phone stored, nobody signed in yet.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterRulesTest {

    @Before
    fun noUserYet() {
        ApiEndpoints.talosUrl = TestPassengerApp.backend.baseUrl()
        // no signed-in user's headers on the requests (the interceptor's store outlives a test in this JVM)
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).putString("user", "{}")
        AppHeadersInterceptor.clearUser()
    }

    /** The number verified by OTP on the stand-in and stored as the login screen stores it. */
    private fun verified(phone: String) {
        SignedIn.user = null
        val csrf = SignedIn.call("POST", "api/v2/csrf/token", headers = mapOf("phone" to phone))["data"].asJsonObject["csrf_token"].asString
        SignedIn.call("POST", "api/v1/users/checkUser", "ph=$phone", mapOf("x-csrf-token" to csrf))
        SignedIn.call("POST", "api/v1/users/verifyUser", "ph=$phone&code=" + TestPassengerApp.backend.lastOtp(phone))
        PreferenceStore.setPhoneNumber(phone)
    }

    private fun form(): Activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Types [text] into the field [id], which a finger reaches (tapped once it shows the words). */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).also { it.setText(text); Views.tap(it) }

    /** Taps Next where the form should refuse on the spot: nothing is started. */
    private fun Activity.refused(): Boolean {
        Views.tap(findViewById(R.id.nextBtn))
        return generateSequence { shadowOf(this).nextStartedActivity }.none { it.component != null }
    }

    /** Taps Next and waits for the next screen (or for a toast, then null). */
    private fun Activity.next(): Intent? {
        Views.tap(findViewById(R.id.nextBtn))
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }?.let { return it }
            if (ShadowToast.getLatestToast() != null) return null
            Thread.sleep(50)
        }
        return null
    }

    /** Next is offered only once the name has three characters. */
    @Test
    fun nextWaitsForAThreeCharacterName() {
        val signUp = form()
        signUp.type(R.id.fullname, "Al")
        assertFalse(signUp.findViewById<android.view.View>(R.id.nextBtn).isEnabled)
        signUp.type(R.id.fullname, "Ali")
        assertTrue(signUp.findViewById<android.view.View>(R.id.nextBtn).isEnabled)
    }

    /** The email is optional, but a typed one must be an address: a bad one is refused on the field and nothing is
     * sent; a good one is sent trimmed, and the signed-up user is stored with it. */
    @Test
    fun emailMustBeAnAddressAndIsStoredTrimmed() {
        verified("03007770011")
        val signUp = form()
        signUp.type(R.id.fullname, "Sana Malik")
        val email = signUp.type(R.id.emailET, "sana@mail")
        assertTrue(signUp.refused())
        assertEquals("Email address is not valid", email.error.toString())
        assertFalse(PreferenceStore.isLoggedIn())

        email.setText("  sana@example.com ")
        val home = signUp.next()!!
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.component!!.className)
        assertEquals("sana@example.com", PreferenceStore.getUser().email)
        SignedIn.user = PreferenceStore.getUser()
        assertEquals("sana@example.com", SignedIn.call("GET", "api/v1/users/getPassengerProfile")["data"].asJsonObject["email"].asString)
    }

    /** The referral code is a friend's local mobile number (03..., 11 digits); anything else is refused on the field
     * and nothing is sent; a valid one lets the sign-up through. */
    @Test
    fun referralCodeMustBeALocalMobileNumber() {
        verified("03007770022")
        val signUp = form()
        signUp.type(R.id.fullname, "Omar Farooq")
        val referral = signUp.type(R.id.promoCodeEt, "0300123")
        assertTrue(signUp.refused())
        assertEquals(signUp.getString(R.string.error_phone_number_1), referral.error.toString())
        referral.setText("04001234567")
        referral.error = null
        assertTrue(signUp.refused())
        assertEquals(signUp.getString(R.string.error_phone_number_1), referral.error.toString())
        assertFalse(PreferenceStore.isLoggedIn())

        referral.setText("03001234567")
        val home = signUp.next()!!
        assertEquals("com.valsato.pk.screens.activities.home.MainActivity", home.component!!.className)
        assertEquals("Omar Farooq", PreferenceStore.getUser().full_name)
    }

    /** A sign-up the backend refuses (the number was never verified) is told to the user; the loading dialog closes,
     * the form stays and nobody is signed in. */
    @Test
    fun refusedSignUpIsToldAndTheFormStays() {
        PreferenceStore.setPhoneNumber("03007770099")
        val signUp = form()
        signUp.type(R.id.fullname, "Hina Raza")
        assertNull(signUp.next())
        assertEquals(signUp.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        assertFalse(signUp.isFinishing)
        assertFalse(PreferenceStore.isLoggedIn())
    }
}
