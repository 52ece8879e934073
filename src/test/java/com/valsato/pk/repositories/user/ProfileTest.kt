package com.valsato.pk.repositories.user

import com.valsato.pk.SignedIn
import com.valsato.pk.models.response.GetProfileResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 22 (profile and settings): SettingsFragment's profile fetch (getTripStatus) and logout (getActiveTripStatus)
 * through UserRepository, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileLoadsAndLogoutEndsTheSession() {
        SignedIn.start("03001110022")
        val user = SignedIn.user!!
        var profile: GetProfileResponse? = null
        UserRepository().getTripStatus(object : NoOpApiCallback() {
            override fun onProfile(response: GetProfileResponse) { profile = response }
        }, user._id, user.token_id)
        SignedIn.await("profile") { profile != null }
        assertEquals("Test User", profile!!.user.full_name)

        var loggedOut = false
        UserRepository().getActiveTripStatus(object : NoOpApiCallback() {
            override fun onSuccess() { loggedOut = true }
        }, user._id, user.token_id)
        SignedIn.await("logout") { loggedOut }
        assertEquals(401, SignedIn.call("GET", "api/v1/users/getPassengerProfile")["code"].asInt)
    }
}
