/*
 * Holds a single required Boolean flag; unlike the other classes here, it is not Parcelable.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class NewMonthPartnerRequest(
    val nextMonthRequest: Boolean
)
