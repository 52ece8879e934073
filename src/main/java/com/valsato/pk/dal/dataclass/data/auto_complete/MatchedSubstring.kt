/*
 * Gson-mapped span of matched text, given as an offset and a length, either possibly null.
 */
package com.valsato.pk.dal.dataclass.data.auto_complete

import com.google.gson.annotations.SerializedName

data class MatchedSubstring(

		@field:SerializedName("length")
		var length: Int?,

		@field:SerializedName("offset")
		var offset: Int?
)
