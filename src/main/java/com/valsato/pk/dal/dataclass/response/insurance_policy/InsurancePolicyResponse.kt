/*
 * Extends BaseResponse with a nullable list of InsuranceData, and can be passed in a Parcel.
 */
package com.valsato.pk.dal.dataclass.response.insurance_policy

import android.os.Parcelable
import com.valsato.pk.dal.dataclass.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property data; anything held in BaseResponse is not
 * parcelled.
 */
@Parcelize
data class InsurancePolicyResponse(
    val data: ArrayList<InsuranceData>?
) : BaseResponse(),  Parcelable
