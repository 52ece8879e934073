package com.valsato.pk.screens.activities.inTrip.use_cases

import app.events.ApiCallback
import com.valsato.pk.communication.sockets.SocketManager
import org.json.JSONObject
import usecase.NeedNewPartnerUseCase

/** Sends the batch id and the partner id over the socket; nothing is sent while it is not connected. */
class NeedNewPartnerUseCaseImpl(private val socketManager: SocketManager) : NeedNewPartnerUseCase {

    override fun execute(batchId: String, driverId: String, callback: ApiCallback?) {
        val payload = JSONObject().put("_id", batchId).put("driver_id", driverId)
        if (callback != null) {
            socketManager.emitWithAck(EVENT, callback, payload)
        } else {
            socketManager.emit(EVENT, payload)
        }
    }

    private companion object {
        const val EVENT = "need-new-partner"
    }
}
