/*
 * Starts the Facebook SDK on a background IO coroutine and, once its initialization callback runs,
 * activates app event logging for the application; the returned Job tracks that launch.
 */
package com.valsato.pk

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FacebookInitialization(
    val application: Application
) {
    fun initialize(): Job = CoroutineScope(Dispatchers.IO).launch {
        FacebookSdk.sdkInitialize(application.applicationContext) {
            AppEventsLogger.activateApp(this@FacebookInitialization.application)
        }
    }
}
