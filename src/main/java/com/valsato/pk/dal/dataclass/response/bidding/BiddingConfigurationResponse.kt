package com.valsato.pk.dal.dataclass.response.bidding

import com.valsato.pk.dal.dataclass.BaseResponse

data class BiddingConfigurationResponse(
    val data: BiddingConfigurationData?
) : BaseResponse()
