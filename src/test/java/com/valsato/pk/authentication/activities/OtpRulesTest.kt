package com.valsato.pk.authentication.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.valsato.pk.R
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.constants.ApiEndpoints
import com.valsato.pk.databinding.ActivityMissedCallFailureBinding
import com.valsato.pk.models.data.Settings
import com.valsato.pk.models.data.SettingsData
import com.valsato.pk.screens.activities.NumberVerificationActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The rules of the OTP steps around the login screen, against the backend stand-in: the code screen's
 * countdown, the missed-call login's timeout and the failure screen's retry by another channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneLoginTest.KarachiGeocoder::class])
class OtpRulesTest {

    @Before
    fun pointApiAtBackend() {
        ApiEndpoints.talosUrl = TestPassengerApp.backend.baseUrl()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The code screen counts down from 60 s, one second per ten ticks, and when time runs out it closes and the
     * login screen opens again. */
    @Test
    fun codeScreenCountsDownThenReturnsToLogin() {
        val code = Robolectric.buildActivity(NumberVerificationActivity::class.java, startLogin("03001230001")).setup().get()
        val counter = code.findViewById<TextView>(R.id.counterTv)
        assertEquals("60", counter.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_550))
        assertEquals("58", counter.text.toString())
        assertNull(nextScreen(code))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58))
        assertEquals(LoginActivity::class.java.name, nextScreen(code)?.component?.className)
        assertTrue(code.isFinishing)
    }

    /** With missed-call login switched on and the call log readable, the login screen asks for a missed call and waits;
     * when no call arrives within the settings' timeout it opens the failure screen for this number. */
    @Test
    fun missedCallThatNeverComesOpensFailureScreen() {
        missedCallLoginOn()
        val failure = startLogin("03001230002")
        assertEquals(MissedCallFailureActivity::class.java.name, failure.component!!.className)
        assertEquals("923001230002", failure.getStringExtra("PHONE_NUMBER"))
        assertTrue(failure.getLongExtra("request_time", 0L) > 0L)
    }

    /** The failure screen's "call me" retry fetches a fresh code by call and opens the code screen for a call code;
     * its SMS retry does the same for an SMS code. */
    @Test
    fun failureScreenRetriesByCallOrSms() {
        missedCallLoginOn()
        val failureIntent = startLogin("03001230003")
        for (type in listOf("call", "SMS")) {
            val before = TestPassengerApp.backend.lastOtp("03001230003")
            val failure = Robolectric.buildActivity(MissedCallFailureActivity::class.java, failureIntent).setup().get()
            // the SMS button has no view id; the screen reaches both through its binding
            val binding = MissedCallFailureActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
                .get(failure) as ActivityMissedCallFailureBinding
            Views.tap(if (type == "call") binding.btnCall else binding.btnSms)
            val verify = waitForStart(failure)
            assertEquals(NumberVerificationActivity::class.java.name, verify.component!!.className)
            assertEquals(type, verify.getStringExtra("otp_type"))
            assertNotEquals("a new code was sent", before, TestPassengerApp.backend.lastOtp("03001230003"))
        }
    }

    /** Stores settings as the backend would send them with missed-call login on (app version 0 supports it) and the SMS
     * code offered. */
    private fun missedCallLoginOn() {
        PreferenceStore.setSettings(SettingsData().apply {
            settings = Gson().fromJson("""{"passenger_misscall_toggle":true,"passenger_sms_otp_threshold":1}""", Settings::class.java)
        })
    }

    /** Types the number on the login screen and sends it; returns the next screen, letting the clock run past any
     * missed-call wait. */
    private fun startLogin(phone: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        PhoneLoginTest.typeNumber(login, phone)
        Views.tap(login.findViewById(R.id.loginBtn))
        return waitForStart(login) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }
    }

    private fun nextScreen(activity: Activity): Intent? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component != null) return next
        }
    }

    private fun waitForStart(activity: Activity, tick: () -> Unit = {}): Intent {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            nextScreen(activity)?.let { return it }
            Thread.sleep(50)
            tick()
        }
        throw AssertionError(activity.javaClass.simpleName + " started nothing")
    }
}
