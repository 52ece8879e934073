/*
 * Record Gson fills from the JSON keys time, message_ur and message_en; every field is nullable
 * and defaults to null.
 */
package com.valsato.pk.models.data

import com.google.gson.annotations.SerializedName

data class CustomerWaitingBookingMessagesModel(@SerializedName("time") val time: Int? = null,
                                               @SerializedName("message_ur") val messageUr: String? = null,
                                               @SerializedName("message_en") val messageEn: String? = null)
