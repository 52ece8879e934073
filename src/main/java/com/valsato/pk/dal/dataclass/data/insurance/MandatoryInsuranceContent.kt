/*
 * Holds English and Urdu message text plus a value, all nullable strings with empty defaults.
 */
package com.valsato.pk.dal.dataclass.data.insurance

data class  MandatoryInsuranceContent(
    val message_en: String? = "",
    val message_ur: String? = "",
    val value: String? = ""
)
