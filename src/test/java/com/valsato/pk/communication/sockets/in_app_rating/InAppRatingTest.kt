package com.valsato.pk.communication.sockets.in_app_rating

import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * In-app rating prompt: the stand-in's CUSTOMER_IN_APP_RATING reaches the listener that BaseActivity registers
 * once the socket is up, and InAppRatingUseCase asks Google Play for the review flow (ReviewManagerFactory, as the app
 * does). Play's review library first looks for the Google-signed Play Store app, which no machine here has: the request
 * fails, and the use case then skips the review and its acknowledgement (api/v2/passenger/inAppRating/acknowledge), as on
 * a device without Play.
 */
@RunWith(RobolectricTestRunner::class)
class InAppRatingTest {

    private fun playLog(text: String) = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains(text) }

    @Test
    fun socketPromptAsksPlayForReview() {
        val phone = "03001110026"
        SignedIn.start(phone)
        PreferenceStore.setLoggedIn(true) // as after login: the socket is built for a logged-in user
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        SignedIn.await("socket") { connected != null }
        Robolectric.buildActivity(SplashActivity::class.java).setup() // its BaseActivity.onResume registers the socket listeners

        assertTrue(TestPassengerApp.backend.askInAppRating(phone))
        SignedIn.await("review asked of Play") { playLog("requestInAppReview (com.valsato.pk)") }
        SignedIn.await("Play's answer") { playLog("Play Store app is either not installed or not the official version") }
        assertEquals(0, TestPassengerApp.backend.inAppRatingAcks(phone))
    }
}
