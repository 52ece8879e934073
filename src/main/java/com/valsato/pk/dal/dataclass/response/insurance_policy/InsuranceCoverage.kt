package com.valsato.pk.dal.dataclass.response.insurance_policy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable coverage entry parsed from JSON by Gson; amount, beneficiary and text are nullable
 * strings, left null when absent.
 */
@Parcelize
data class InsuranceCoverage(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("beneficiary")
    val beneficiary: String?,
    @SerializedName("text")
    val text: String?
): Parcelable
