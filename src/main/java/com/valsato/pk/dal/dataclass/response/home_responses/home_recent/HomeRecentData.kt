/*
 * Holds the saved_and_recent JSON list, which stays null when that key is absent.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.home_recent

import com.google.gson.annotations.SerializedName

data class HomeRecentData(
    @SerializedName("saved_and_recent") val savedAndRecent: List<SavedAndRecent>? = null
)
