/*
 * Parcelable pair of an optional service code and link, both null by default.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MetaData(var service_code: Int? = null, var link: String? = null) : Parcelable
