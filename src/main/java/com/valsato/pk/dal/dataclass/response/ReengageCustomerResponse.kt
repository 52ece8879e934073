/*
 * Carries the optional title, message and two button texts of a re-engagement prompt, parcelable
 * between Android components.
 */
package com.valsato.pk.dal.dataclass.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReengageCustomerResponse(
        val title: String?,
        val refresh: String?,
        val cancel: String?,
        val message: String?
) : Parcelable
