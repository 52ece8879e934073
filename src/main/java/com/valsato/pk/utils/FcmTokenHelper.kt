/*
 * Asynchronously fetches the Firebase Messaging token and saves it through PreferenceStore once
 * the task completes.
 */
package com.valsato.pk.utils

import com.valsato.pk.screens.helpers.PreferenceStore
import com.google.firebase.messaging.FirebaseMessaging

object FcmTokenHelper {
    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A failed task or an empty token leaves the stored id unchanged.
                    if (task.result.isNotEmpty()) {
                        PreferenceStore.setGcmId(task.result)
                    }
                }
            }
    }
}
