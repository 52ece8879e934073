package com.valsato.pk.dal.dataclass.data

/**
 * One predefined chat message: the code pairs the "en" and "ur" entries of the same text.
 */
data class ChatTemplate(
    var code: Int = 0,
    var lang: String? = null,
    var message: String? = null
)
