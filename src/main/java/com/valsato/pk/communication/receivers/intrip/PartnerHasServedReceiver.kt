/*
 * Handles a notification click for a served booking. When both the "_id" and "driver_id" extras
 * are present, it stores the booking's notification key and enqueues PartnerHasServedWorker.
 */
package com.valsato.pk.communication.receivers.intrip

import android.content.Context
import android.content.Intent
import android.util.Log
import com.valsato.pk.services.intrip.PartnerHasServedWorker
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartnerHasServedReceiver : Hilt_PartnerHasServedReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super lets the Hilt base class inject dependencies before the work below.
        super.onReceive(context, intent)
        Log.e("NOTIFICATION", "RECEIVED CLICK -> ${intent.action}")
        intent.getStringExtra("_id")?.let { booking_id ->
            intent.getStringExtra("driver_id")?.let { driver_id ->
                ValsatoUtils.storeNotificationKey("cbnid$booking_id", context)
                PartnerHasServedWorker.enqueue(booking_id, driver_id)
            }
        }
    }
}
