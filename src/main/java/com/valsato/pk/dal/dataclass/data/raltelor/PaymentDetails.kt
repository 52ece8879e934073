/*
 * Wraps the payment-details payload, read from the JSON key "data", in a BaseResponse subclass.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("data")
    var paymentDetailData: PaymentDetailsData?
): BaseResponse()
