/*
 * A suspend handler that ignores its coroutine scope and logs one "parcel_details" analytics
 * event, passing the activity along.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope

internal class ParcelDetailsLogger(private val activity: DeliveryActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsManager.logEvent(activity, "parcel_details")
    }
}
