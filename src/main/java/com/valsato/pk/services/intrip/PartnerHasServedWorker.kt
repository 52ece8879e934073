/*
 * Runs a one-shot background job that passes a batch id and driver id to PartnerHasServedUseCase
 * and logs when it starts and finishes. enqueue puts both ids into the work input under "_id" and
 * "driver_id" and submits the job as unique work, so newer calls replace older pending ones.
 * cancel drops pending work by the same unique name. doWork reads the ids and runs the use case
 * off the worker's default context, on the IO dispatcher.
 */
package com.valsato.pk.services.intrip

import android.content.Context
import android.util.Log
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
import com.valsato.pk.screens.activities.inTrip.use_cases.PartnerHasServedUseCaseImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import usecase.PartnerHasServedUseCase

@HiltWorker
class PartnerHasServedWorker @AssistedInject constructor(
        @Assisted private val context: Context,
        @Assisted private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Created whenever WorkManager builds a worker instance, wrapping the result of
     * SocketManager.getInstance().
     */
    private val useCase: PartnerHasServedUseCase = PartnerHasServedUseCaseImpl(SocketManager.getInstance())

    companion object {
        fun enqueue(batchId: String, driverId: String) {
            val constraint = Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
            val request = OneTimeWorkRequest.Builder(PartnerHasServedWorker::class.java)
                    .setConstraints(constraint)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .addTag(PartnerHasServedWorkName.getName())
                    .setInputData(
                            Data.Builder().putString("_id", batchId).putString("driver_id", driverId).build()
                    )
                    .build()
            // With REPLACE, enqueueing again before the earlier job completes cancels that job, so
            // two quick calls process only the second pair of ids.
            WorkManager.getInstance(PassengerApp.getAppContext()).enqueueUniqueWork(PartnerHasServedWorkName.getName(),ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel() {
            WorkManager.getInstance(PassengerApp.getAppContext()).cancelUniqueWork(PartnerHasServedWorkName.getName())
        }
    }

    override suspend fun doWork(): Result {
        // Logged before input validation, so "Started" also appears for runs that fail on missing
        // ids.
        Log.e("Worker", "Started")
        // Reads the same keys enqueue writes. If either is absent, the job fails without retry and
        // the use case never runs.
        val batchId = inputData.getString("_id") ?: return Result.failure()
        val driverId = inputData.getString("driver_id") ?: return Result.failure()
        withContext(Dispatchers.IO) {
            useCase.execute(batchId, driverId, null)
        }
        Log.e("Worker", "Done")
        // "Done" and success follow only after execute returns normally inside the IO context.
        return Result.success()
    }

}
