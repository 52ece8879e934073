/*
 * Queues and runs a one-time background job that creates a BiddingManager for a trip.
 * enqueueTippingWork puts the trip id and service code into the input data, tags the job, and
 * requires a connected network. doWork reads those same keys back. cancelTippingWork removes
 * notification 879 and cancels every job carrying the tag.
 */
package com.valsato.pk.services

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.valsato.pk.utils.NotificationHelper2

class ForegroundServiceWorker(private val appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    private var service: BiddingManager? = null

    // Starts the bidding manager for the trip given in the input data
    @RequiresApi(Build.VERSION_CODES.O)
    override fun doWork(): Result {
        // If a key is missing, the defaults are an empty trip id and service code 0.
        val tripId = inputData.getString("tripId") ?: ""
        val serviceCode = inputData.getInt("SERVICE_CODE", 0)
        // The manager is kept in a field, and the work reports success right after constructing
        // it.
        service = BiddingManager(appContext, tripId, serviceCode)
        return Result.success()
    }

    companion object {
        fun cancelTippingWork(context: Context) {
            NotificationHelper2.cancelNotification(879, context)
            WorkManager.getInstance(context).cancelAllWorkByTag("TIPPING_WORKER_TAG")
        }

        fun enqueueTippingWork(
            context: Context,
            tripId: String,
            serviceCode: Int
        ) {
            // These keys must match the ones doWork reads.
            val data = Data.Builder().putString("tripId", tripId).putInt("SERVICE_CODE", serviceCode).build()
            val tappingServiceRequest =
                OneTimeWorkRequestBuilder<ForegroundServiceWorker>()
                    .addTag("TIPPING_WORKER_TAG")
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(data)
                    .build()

            WorkManager.getInstance(context).enqueue(tappingServiceRequest)
        }
    }
}
