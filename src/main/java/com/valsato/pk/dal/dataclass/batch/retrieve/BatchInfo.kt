/*
 * Holds one batch's pickup details as nullable, mutable properties and is Parcelable, so it can be
 * passed between Android components. These details are creator contact, coordinates, street and
 * GPS addresses, batch identifiers, voice note, service code, bilingual zone names, status, dt and
 * edt. Its getters let callers display the text fields without null checks.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument instance has all fields null except dt and edt,
 * which start as empty strings.
 */
@Keep
@Parcelize
data class BatchInfo(var name: String? = null,
                     var phone: String? = null,
                     var lat: String? = null,
                     var lng: String? = null,
                     // This is streetAddress
                     var address: String? = null,
                     // This is GPS address
                     var gps_address: String? = null,
                     var batch_code: String? = null,
                     var batch_id: String? = null,
                     var voice_note: String? = null,
                     var service_code: Int? = null,
                     var zone_pickup_name: String? = null,
                     var zone_pickup_name_urdu: String? = null,
                     var status: String? = null,
                     var dt: String? = "", // TODO: Remove defaulted value please make sure it doesn't break the module
                     var edt: String? = ""
) : Parcelable {

    /**
     * Each getter below returns its field or an empty string when the field is null, so name =
     * null yields "".
     */
    fun getBatchCreatorName(): String {
        return name.orEmpty()
    }
    fun getBatchCreatorPhone(): String {
        return phone.orEmpty()
    }
    fun getStreetAddress(): String {
        return address.orEmpty()
    }
    fun getVoiceNote(): String {
        return voice_note.orEmpty()
    }

    fun getGPSAddress(): String {
        return gps_address.orEmpty()
    }

    fun getZoneNameEn(): String {
        return zone_pickup_name.orEmpty()
    }

    fun getZoneNameUr(): String {
        return zone_pickup_name_urdu.orEmpty()
    }
}
