/*
 * Holds a bank's name, icon, and account number with its title; absent fields stay nullable.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

data class BankDetails(
        val name: String?,
        @SerializedName("account_number_title") val accountNumberTitle: String?,
        @SerializedName("account_number") val accountNumber: String?,
        val icon: String?
)
