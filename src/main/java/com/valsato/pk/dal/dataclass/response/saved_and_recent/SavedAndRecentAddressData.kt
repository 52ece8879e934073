/*
 * Groups address entries into recent and saved lists of SavedAndRecentAddressObject, each read
 * from the JSON key of the same name.
 */
package com.valsato.pk.dal.dataclass.response.saved_and_recent

import com.google.gson.annotations.SerializedName

data class SavedAndRecentAddressData(
        @SerializedName("recent")
        val recent: List<SavedAndRecentAddressObject>,
        @SerializedName("saved")
        val saved: List<SavedAndRecentAddressObject>
)
