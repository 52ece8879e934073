/*
 * Parcelize-generated Parcelable carrying a created food booking's identifiers and its tracking
 * and voice-note URLs.
 */
package com.valsato.pk.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FoodCreateBookingData(val booking_id: String, val booking_no: String, val tracking_url: String, val voice_note_url: String = "") : Parcelable
