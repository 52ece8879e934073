/*
 * Logs the first socket event argument as text, parses it with Gson into PartnerOfferData and
 * passes it to the PartnerOfferCallback. Any exception from parsing or from the callback is
 * printed and the event is dropped.
 */
package com.valsato.pk.communication.sockets.listeners

import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData
import com.valsato.pk.utils.AppUtils
import com.google.gson.Gson
import app.events.PartnerOfferCallback
import io.socket.emitter.Emitter

class ActiveTripListener(private val callback: PartnerOfferCallback) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val data = args[0].toString()
        AppUtils.logMessage("active-trip", data)
        val gson = Gson()
        try {
            val offerData = gson.fromJson(data, PartnerOfferData::class.java)
            callback.onOffer(offerData)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
