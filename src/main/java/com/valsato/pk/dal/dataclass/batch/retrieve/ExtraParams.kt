/*
 * Maps the JSON key delivery_charge_payer to paidBy through Gson; Parcelable, null when absent.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExtraParams(@SerializedName("delivery_charge_payer") val paidBy: String? = null
) : Parcelable
