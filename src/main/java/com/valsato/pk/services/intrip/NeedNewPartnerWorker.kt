/*
 * Runs a one-shot background job that hands a batch id and driver id to NeedNewPartnerUseCase. The
 * companion's enqueue stores both ids in the work input and submits the job under a unique name,
 * and cancel removes pending work by that same name. When WorkManager runs the job, doWork reads
 * the ids back and runs the use case on the IO dispatcher.
 */
package com.valsato.pk.services.intrip

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.valsato.pk.PassengerApp
import com.valsato.pk.communication.sockets.SocketManager
import com.valsato.pk.screens.activities.inTrip.use_cases.NeedNewPartnerUseCaseImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import usecase.NeedNewPartnerUseCase

@HiltWorker
class NeedNewPartnerWorker @AssistedInject constructor(
        @Assisted private val context: Context,
        @Assisted private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * The use case is built here, not injected, so each worker run gets a new use case around
     * whatever SocketManager.getInstance() returns.
     */
    private val useCase: NeedNewPartnerUseCase = NeedNewPartnerUseCaseImpl(SocketManager.getInstance())

    companion object {
        fun enqueue(batchId: String, driverId: String) {
            val constraint = Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
            val request = OneTimeWorkRequest.Builder(NeedNewPartnerWorker::class.java)
                    .setConstraints(constraint)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .addTag(NeedNewPartnerWorkName.getName())
                    .setInputData(
                            Data.Builder().putString("_id", batchId).putString("driver_id", driverId).build()
                    )
                    .build()
            // REPLACE cancels any earlier request still pending under this name, so only the
            // latest batch and driver pair is processed. cancel() uses the same name.
            WorkManager.getInstance(PassengerApp.getAppContext()).enqueueUniqueWork(NeedNewPartnerWorkName.getName(),ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel() {
            WorkManager.getInstance(PassengerApp.getAppContext()).cancelUniqueWork(NeedNewPartnerWorkName.getName())
        }
    }

    override suspend fun doWork(): Result {
        // The keys must match those written in enqueue. A missing value ends the work as a
        // permanent failure, not a retry.
        val batchId = inputData.getString("_id") ?: return Result.failure()
        val driverId = inputData.getString("driver_id") ?: return Result.failure()
        withContext(Dispatchers.IO) {
            useCase.execute(batchId, driverId, null)
        }
        // Success is reported whatever execute returns. An exception thrown by execute escapes
        // doWork instead.
        return Result.success()
    }

}
