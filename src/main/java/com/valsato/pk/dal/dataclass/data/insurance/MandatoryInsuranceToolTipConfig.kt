/*
 * Tooltip settings: an icon, English and Urdu messages, a display count defaulting to 5 and a
 * timer defaulting to 20.
 */
package com.valsato.pk.dal.dataclass.data.insurance

data class MandatoryInsuranceToolTipConfig(
    val icon : String? = "",
    val message_en : String? = null,
    val message_ur : String? = null,
    val tooltipDisplayCount : Int = 5,
    val tooltipTimer : Int = 20,
)
