package com.valsato.pk.dal.dataclass.response.insurance_policy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable insurance option read from JSON by Gson. It holds fees, coverage entries, name,
 * description and type. Not every field has a default, so Gson skips the constructor, and defaults
 * such as order = -1 don't apply to missing keys, which become 0 or null.
 */
@Parcelize
data class InsuranceData(
    @SerializedName("actual_fees")
    val actualFees: Double = 0.0,
    @SerializedName("discounted_fees")
    val discountedFees: Double = 0.0,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("insurance_coverage")
    val insuranceCoverage: ArrayList<InsuranceCoverage>?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: Int? = -1,
    @SerializedName("description")
    val description: String?,
    @SerializedName("insurance_type")
    val insuranceType: String? = ""
):Parcelable
