/*
 * Checks through UserRepository.submitRating that rating a trip is refused while it runs and
 * accepted once it has finished. The rate helper sends a rating of 4 and turns the callback into a
 * pair of reply and error message, waiting until either arrives. The test creates a trip on the
 * backend and has a partner accept it. It then rates, advances the trip three times, and rates
 * again.
 */
package com.valsato.pk.repositories.user

import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.models.response.FeedBackResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rate the trip: the rating the feedback screen sends through UserRepository.submitRating, against the
 * backend stand-in; a trip is rated only once it has finished.
 */
@RunWith(RobolectricTestRunner::class)
class TripRatingTest {

    private fun rate(tripId: String): Pair<FeedBackResponse?, String?> {
        var reply: FeedBackResponse? = null
        var error: String? = null
        // Only the feedback and the two error callbacks are overridden. Any other callback falls
        // to NoOpApiCallback, sets nothing, and so never ends the wait.
        UserRepository().submitRating(object : NoOpApiCallback() {
            override fun onFeedback(response: FeedBackResponse?) { reply = response }
            override fun onErrorWithCode(code: Int, message: String?) { error = message }
            override fun onError(message: String?) { error = message }
        }, 4f, null, tripId, null, null)
        SignedIn.await("rating reply") { reply != null || error != null }
        return reply to error
    }

    @Test
    fun finishedTripIsRatedButARunningOneIsNot() {
        SignedIn.start("03001110013")
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        assertTrue(TestPassengerApp.backend.partnerAccept(trip))

        val early = rate(trip)
        // The early attempt gives no reply and an error with this message.
        assertNull(early.first)
        assertEquals("Feedback is taken after the trip ends", early.second)

        // After three partnerAdvance steps the trip counts as finished, since rating then succeeds
        // with no error.
        repeat(3) { TestPassengerApp.backend.partnerAdvance(trip) }
        val done = rate(trip)
        assertNull(done.second)
        assertTrue(done.first!!.isSuccess)
    }
}
