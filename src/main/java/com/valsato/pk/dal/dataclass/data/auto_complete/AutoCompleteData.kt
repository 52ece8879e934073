/*
 * Gson-mapped autocomplete result: a nullable list of predictions and a status string.
 */
package com.valsato.pk.dal.dataclass.data.auto_complete

import com.google.gson.annotations.SerializedName

data class AutoCompleteData(

	@field:SerializedName("predictions")
	var predictions: List<Prediction>?,

	@field:SerializedName("status")
	var status: String?
)
