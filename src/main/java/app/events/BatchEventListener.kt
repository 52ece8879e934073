/*
 * Defines a base listener for booking and batch events in which every callback is an open method
 * with an empty body, so a subclass overrides only the events it handles and the rest are ignored.
 * Paylog-level callbacks all receive LoadboardBookingPaylogData, while each batch callback
 * receives its own response type.
 */
package app.events

import com.valsato.pk.models.data.BatchAcceptEventResponse
import com.valsato.pk.models.data.BatchBookingAddedEventResponse
import com.valsato.pk.models.data.BatchBookingUpdatedEventResponse
import com.valsato.pk.models.data.BatchCancelledRebookingResponse
import com.valsato.pk.models.data.BatchCancelledResponse
import com.valsato.pk.models.data.BatchExpiredResponse
import com.valsato.pk.models.data.BatchReturnRunUpdatedEventResponse
import com.valsato.pk.models.data.BatchSingleBookingCancelledResponse
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogData

/**
 * It has no abstract members, so an anonymous subclass with no overrides compiles and simply
 * ignores every event.
 */
abstract class BatchEventListener<T> {
    open fun onBookingAdded(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onBookingUpdated(obj: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogAccepted(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogCancelled(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogRejected(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogBooked(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogCompleted(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogStarted(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }
    open fun onPaylogFinished(obj: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    // batch event listeners
    open fun onBatchExpired(tripData: @JvmSuppressWildcards BatchExpiredResponse) {
    }

    open fun onBatchBookingAdded(tripData: @JvmSuppressWildcards BatchBookingAddedEventResponse) {
    }

    open fun onBatchReturnRunUpdated(tripData: @JvmSuppressWildcards BatchReturnRunUpdatedEventResponse) {
    }

    open fun onBatchBookingUpdated(tripData: @JvmSuppressWildcards BatchBookingUpdatedEventResponse) {
    }

    open fun onBatchAccept(tripData: @JvmSuppressWildcards BatchAcceptEventResponse) {
    }

    open fun onBatchSingleBookingCancelled(tripData: @JvmSuppressWildcards BatchSingleBookingCancelledResponse) {
    }

    open fun onBatchCancelled(tripData: @JvmSuppressWildcards BatchCancelledResponse) {
    }

    open fun onBatchCancelledRebooking(tripData: @JvmSuppressWildcards BatchCancelledRebookingResponse) {
    }

    /**
     * This callback and onPaylogExpired come after the batch group, yet both take the paylog
     * payload like the callbacks above it.
     */
    open fun onPaylogUpdated(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }

    open fun onPaylogExpired(tripData: @JvmSuppressWildcards LoadboardBookingPaylogData) {
    }
}
