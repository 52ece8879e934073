/*
 * Carries a payment status with Urdu and English messages; Parcelize generates the Parcelable
 * code, so instances can travel in a Bundle.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentStatus(
    val paymentMessageUr: String?,
    val paymentMessageEng: String?,
    val status: String?,
    val type: String?,
    val underLineMessageUrdu: String? = null,
    val underLineMessageEnglish: String? = null,
) : Parcelable
