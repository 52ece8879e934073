/*
 * Response payload of integer fare figures, two strings and a nested Calldata, built on
 * BaseResponse.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse

data class FareEstimation(
    val actual: Int,
    val calldata: Calldata,
    val customer_bid: Int,
    val data: Int,
    val discountedActualFare: Int,
    val minimum_fare: Int,
    val monthlyActualAmount: Int?,
    val mstr: String,
    val mstr_ur: String,
    val totalBookingDays: Int
) :
    BaseResponse()
