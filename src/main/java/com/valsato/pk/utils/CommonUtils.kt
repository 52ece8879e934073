package com.valsato.pk.utils

import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import app.events.ResultCallback
import java.io.File
import java.io.FileOutputStream

object CommonUtils {

    /**
     * The callback runs when the user declines the existing trip or on error. Otherwise it is
     * handed to openTripScreen.
     */
    class RideExistCallback(
        private val response: CheckRideExistResponse,
        private val activity: BaseActivity,
        private val callback: () -> Unit
    ) : NoOpApiCallback() {
        override fun onActiveTripStatus(tripResponse: ActiveTripStatusResponse) {
            DialogManager.dismissCurrentDialog()
            // A null checkRideExistData also counts as having no existing trip.
            if (response.checkRideExistData?.tripId == null) {
                openTripScreen(activity, tripResponse, callback)
                return
            }

            // Let the user choose whether to continue the existing trip
            if (response.checkRideExistData?.allowMultipleRides == true) {
                // The first action opens the trip screen, and the second just runs the callback.
                DialogManager.showCheckRideExistDialog(
                    activity,
                    response, {
                        openTripScreen(activity, tripResponse, callback)

                    }, {
                        callback()

                    })
                return
            }
            openTripScreen(activity, tripResponse, callback)
        }

        /**
         * The callback still runs after an error, so the caller is never left waiting.
         */
        override fun onError(errorMessage: String) {
            DialogManager.dismissCurrentDialog()
            ValsatoUtils.showToast(PassengerApp.getContext(), errorMessage)
            callback()
        }
    }

    class FileWriteCallback(private val file: File) : ResultCallback<File> {
        override fun success(obj: File) {
            // This overwrites the target file with the whole content of obj, which is read into
            // memory at once.
            FileOutputStream(file).apply { write(obj.readBytes()); close() }
        }

        /**
         * Errors are ignored and leave the file unchanged.
         */
        override fun onError(errorCode: Int, errorMsg: String) = Unit
    }
}
