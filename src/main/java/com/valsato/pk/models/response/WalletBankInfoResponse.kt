/*
 * Keeps the wallet bank payload private and exposes it read-only through getData.
 */
package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse

class WalletBankInfoResponse(private val data: WalletBankInfoData) : BaseResponse() {
    fun getData() = data
}
