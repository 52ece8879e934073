/*
 * Immutable record Gson fills from JSON; the trip_id key lands in bookingId, and every field may
 * be null.
 */
package com.valsato.pk.models.data

import com.google.gson.annotations.SerializedName

data class ValsatoCashRemoteMessage(
        @SerializedName("invoice_payment_url")
        val invoicePaymentUrl: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("trip_id")
        val bookingId: String?
)
