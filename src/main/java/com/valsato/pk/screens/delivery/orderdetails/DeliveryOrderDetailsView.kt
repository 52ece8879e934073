package com.valsato.pk.screens.delivery.orderdetails

import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.models.response.MuqararaNewData

/**
 * What the delivery order screen does with its view model's results, and the taps its layout hands on.
 */
interface DeliveryOrderDetailsView {
    fun onDeliveryOrderDetails(data: MuqararaNewData)

    fun onActiveTripStatus(data: ActiveTripStatusResponse)

    fun onTripEnded(isSuccess: Boolean, msg: String)

    fun onVoiceNoteReady(url: String)

    fun showPlayButton()

    fun onPlayVoiceNoteClicked()

    fun showCancelReasonDialog()

    fun goBack()
}
