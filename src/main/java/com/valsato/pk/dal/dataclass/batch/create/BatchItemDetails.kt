/*
 * Holds the item details for one booking in a batch request, with JSON names taken from each
 * SerializedName annotation.
 */
package com.valsato.pk.dal.dataclass.batch.create

import com.google.gson.annotations.SerializedName

/**
 * Only parcelInsurance defaults to false; all other fields default to null, and money values are
 * kept as strings.
 */
data class BatchItemDetails (

    @SerializedName("parcel_insurance")
    var parcelInsurance: Boolean? = false,

    @SerializedName("cod_value")
    var codValue: String? = null,

    @SerializedName("creator")
    var creator: String? = null,

    @SerializedName("parcel_value")
    var parcelValue: String? = null,

    @SerializedName("voice_note")
    var voiceNote: String? = null

) {


}
