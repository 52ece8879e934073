/*
 * Shows the Play in-app review dialog and then reports to the backend that the rating was offered.
 * invoke requests review info asynchronously. If the request succeeds, the completion callback
 * launches the review flow and calls the repository on the IO dispatcher. A failed request ends
 * silently, and the backend is not contacted.
 */
package com.valsato.pk.communication.sockets.in_app_rating

import android.app.Activity
import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingApi
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppRatingUseCase @Inject constructor(private val inAppRatingRepository: InAppRatingApi) {

    fun invoke(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { onReviewComplete(manager, activity, this, it) }
    }

    private fun onReviewComplete(manager: ReviewManager, activity: Activity,
                                 useCase: InAppRatingUseCase, task: Task<ReviewInfo>) {
        if (!task.isSuccessful) {
            return
        }
        val reviewInfo = task.result
        manager.launchReviewFlow(activity, reviewInfo)
        // The acknowledgement does not wait for the review flow to finish, and the launched job is
        // not kept anywhere.
        CoroutineScope(Dispatchers.IO).launch { useCase.inAppRatingRepository.acknowledgeInAppRating() }
    }
}
