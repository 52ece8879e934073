/*
 * Holds one integer count for each of five named channels.
 */
package com.valsato.pk.dal.dataclass.response.authentication

data class Counters(val SMS: Int, val CALL: Int, val MISS_CALL: Int, val WhatsApp: Int, val OFFICIAL_WHATSAPP: Int)
