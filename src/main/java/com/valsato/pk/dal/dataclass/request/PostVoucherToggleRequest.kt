/*
 * Voucher toggle request that carries its own _id and token_id keys instead of extending
 * CommonRequest, with non-null defaults.
 */
package com.valsato.pk.dal.dataclass.request

import com.google.gson.annotations.SerializedName

data class PostVoucherToggleRequest(
	@SerializedName("avail_voucher") val availVoucher: Boolean = false,
	@SerializedName("voucher_id") val voucherId: String = "",
	@SerializedName("_id") val id: String = "",
	@SerializedName("token_id") val tokenId: String = ""
)
