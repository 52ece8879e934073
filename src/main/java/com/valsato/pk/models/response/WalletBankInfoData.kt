/*
 * Holds wallet withdrawal info: optional bank and mobile details plus fee slabs read from
 * withdrawal_fee_slabs.
 */
package com.valsato.pk.models.response

import com.valsato.pk.models.data.WithdrawalSlab
import com.valsato.pk.models.request.BankDetail
import com.valsato.pk.models.request.MobileDetails
import com.google.gson.annotations.SerializedName

class WalletBankInfoData (
        val bank_details: BankDetail?,
        val mobile_details: MobileDetails?,
        @SerializedName("withdrawal_fee_slabs")
        val withdrawal_slabs: ArrayList<WithdrawalSlab>? = arrayListOf()
)
