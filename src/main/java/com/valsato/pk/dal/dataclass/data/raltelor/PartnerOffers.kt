/*
 * Gson-mapped response extending BaseResponse, carrying a nullable offer list under "offers" and
 * an optional bilingual message under "displayMessage".
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class PartnerOffers(

    @SerializedName("offers")
    val partnerOffers: List<Offer>?,


    @SerializedName("displayMessage")
    var displayMessage: PaymentAlertDetail?
) : BaseResponse()
