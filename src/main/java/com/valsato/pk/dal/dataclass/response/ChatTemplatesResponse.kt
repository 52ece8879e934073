package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.ChatTemplate

/**
 * Predefined chat messages, one entry per code and language; timeStamp is set locally on receipt.
 */
data class ChatTemplatesResponse(
    var data: MutableList<ChatTemplate>? = null,
    var timeStamp: Long = 0
) : BaseResponse()
