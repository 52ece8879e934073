/*
 * Toast content given as an optional string resource ID or raw text, plus a customToast flag.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.annotation.StringRes

data class ToastMessage(
    @StringRes val titleResId: Int? = null,
    val message: String? = null,
    val customToast: Boolean = false
)
