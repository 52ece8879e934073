/*
 * Gson fills the JSON "data" object into AutoCompleteData; the class extends BaseResponse.
 */
package com.valsato.pk.dal.dataclass.data.auto_complete

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class AutoCompleteResponse(

		@field:SerializedName("data")
		var data: AutoCompleteData?
		
) : BaseResponse()
