/*
 * Holds a service's dropdown option strings, _id and optional service_code, mapped from JSON by
 * Gson and passed between Android components as a Parcel.
 */
package com.valsato.pk.models.data

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceDropDown(
        @Expose
        @SerializedName("list")
		var list: List<String> = arrayListOf(),
        @Expose
        @SerializedName("_id")
        var _id: String = "",
        @Expose
        @SerializedName("service_code")
        var service_code: Int?): Parcelable{

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
