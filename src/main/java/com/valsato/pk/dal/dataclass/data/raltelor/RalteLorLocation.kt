/*
 * Holds optional start and destination labels as a Parcelable, so Android components can pass it
 * in bundles or intents.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalteLorLocation(
    val destinationDestinationLabel: String?,
    val startDestinationLabel: String?,
) : Parcelable
