/*
 * Loads a delivery order's details, its active trip status, its cancellation and its voice note,
 * each asynchronously. Every result goes to the view set through setNavigator; results that arrive
 * before it is set, or while it is null, are dropped. A failure of the details, status or cancel
 * request, and a details reply without data, all end in onTripEnded(false, message), while a
 * successful cancel ends in onTripEnded(true, ""). Only the details request is stored, so it is
 * the only one clearRequests can cancel.
 */
package com.valsato.pk.screens.delivery.orderdetails

import androidx.lifecycle.ViewModel
import app.events.ResultCallback
import com.valsato.pk.custom.AudioFileStorage
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.datasource.remote.ApiCallback
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.models.response.DeliveryOrderDetailsResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import network.errors.ResponseCallback
import retrofit2.Call
import java.io.File

/**
 * The delivery order screen's data: the booking (api/v1/bookings/{id}), its live status, its cancellation and its
 * voice note; each result goes to the screen through [DeliveryOrderDetailsView].
 */
class DeliveryOrderDetailsViewModel : ViewModel() {

    /**
     * Null until setNavigator is called. Every callback reaches it through a safe call.
     */
    private var navigator: DeliveryOrderDetailsView? = null
    /**
     * A second fetch overwrites this field, so only the latest details request can be cancelled.
     */
    private var detailsCall: Call<DeliveryOrderDetailsResponse>? = null

    /** The downloaded voice note, null until a download finished. */
    var voiceNoteFile: File? = null
        private set

    fun setNavigator(navigator: DeliveryOrderDetailsView) {
        this.navigator = navigator
    }

    fun fetchOrderDetails(tripId: String) {
        detailsCall = Backend.getDefaultBackend().getDeliveryOrderDetails(tripId)
        detailsCall!!.enqueue(ApiCallback(object : ResponseCallback<DeliveryOrderDetailsResponse> {
            override fun onSuccess(response: DeliveryOrderDetailsResponse) {
                // A successful reply without data is treated like a failure, using the reply's
                // message or an empty one.
                response.data?.let { navigator?.onDeliveryOrderDetails(it) } ?: navigator?.onTripEnded(false, response.message ?: "")
            }

            override fun onReason(code: Int, reasonMsg: String) {
                navigator?.onTripEnded(false, reasonMsg)
            }
        }, "api/v1/bookings/"))
    }

    fun fetchActiveTripStatus(tripId: String) {
        // A new repository is created on each call. Only the two overridden callbacks act, and a
        // null status reply is ignored.
        UserRepository().getTripDetailsWithId(object : NoOpApiCallback() {
            override fun onActiveTripStatus(response: ActiveTripStatusResponse?) {
                response?.let { navigator?.onActiveTripStatus(it) }
            }

            override fun onError(message: String?) {
                navigator?.onTripEnded(false, message ?: "")
            }
        }, tripId)
    }

    fun cancelBooking(tripId: String, reason: String) {
        // Built from the stored user and the last stored location, with the coordinates sent as
        // strings.
        val request = CancelBookingRequest().apply {
            _id = PreferenceStore.getUser()._id
            token_id = PreferenceStore.getUser().token_id
            lat = PreferenceStore.getLatitude().toString()
            lng = PreferenceStore.getLongitude().toString()
            this.reason = reason
        }
        (ServiceLocator.resolveHandler(RideRepository::class.java) as RideRepository).cancelBooking(tripId, request,
            object : ResponseCallback<CancelBookingResponse> {
                override fun onResponse(response: CancelBookingResponse) {
                    // The reply's content is not read; any success counts as a cancelled trip.
                    navigator?.onTripEnded(true, "")
                }

                override fun onReason(code: Int, reasonMsg: String) {
                    navigator?.onTripEnded(false, reasonMsg)
                }
            })
    }

    /** The note is the file name of the recording in the app's storage bucket. */
    fun downloadVoiceNote(voiceNote: String) {
        val bucket = PreferenceStore.getKeyValueData()?.bucket_name
        // With no bucket configured there is nothing to download from, so the screen is told to
        // show the play button straight away.
        if (bucket.isNullOrBlank()) {
            navigator?.showPlayButton()
            return
        }
        AudioFileStorage.downloadAudioFile(voiceNote, bucket, object : ResultCallback<File> {
            override fun success(result: File) {
                // Stored before the view is told, so the view can read voiceNoteFile inside
                // onVoiceNoteReady. The view receives the note's name, not the file.
                voiceNoteFile = result
                navigator?.onVoiceNoteReady(voiceNote)
            }
        })
    }

    /** Drops the details request still under way, so its reply reaches no stopped screen. */
    fun clearRequests() {
        detailsCall?.cancel()
    }
}
