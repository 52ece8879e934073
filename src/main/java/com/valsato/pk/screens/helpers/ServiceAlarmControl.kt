package com.valsato.pk.screens.helpers

/**
 * A screen that answers a booking's alarm reminder: it names the booking it shows and cancels it
 * when the customer gives up waiting.
 */
interface ServiceAlarmControl {
    fun cancelBooking(bookingId: String, code: Int, msg: String)

    fun getActiveBookingId(): String
}
