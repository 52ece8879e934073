/*
 * Handles a notification click that carries a booking id and a driver id. It stores a notification
 * key for the booking, then enqueues NeedNewPartnerWorker with both ids.
 */
package com.valsato.pk.communication.receivers.intrip

import android.content.Context
import android.content.Intent
import android.util.Log
import com.valsato.pk.services.intrip.NeedNewPartnerWorker
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeedNewPartnerReceiver : Hilt_NeedNewPartnerReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class does its injection in onReceive, so this call must stay.
        super.onReceive(context, intent)
        Log.e("NOTIFICATION", "RECEIVED CLICK -> ${intent.action}")
        // If either extra is missing, nothing is stored or enqueued.
        intent.getStringExtra("_id")?.let { booking_id ->
            intent.getStringExtra("driver_id")?.let { driver_id ->
                ValsatoUtils.storeNotificationKey("cbnid${booking_id}", context)
                NeedNewPartnerWorker.enqueue(booking_id, driver_id)
            }
        }
    }
}
