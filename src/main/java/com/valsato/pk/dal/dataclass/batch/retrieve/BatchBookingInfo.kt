/*
 * Carries one booking's contact and drop-off details as nullable strings, and is parcelable so it
 * can travel in Android bundles and intents.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchBookingInfo(
  var name: String? = null,
  var phone: String? = null,
  var lat: String? = null,
  var lng: String? = null,
  var address: String? = null,
  var gps_address: String? = null,
  var zone_dropoff_name: String? = null,
  var zone_dropoff_name_urdu: String? = null
) : Parcelable {

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }
}
