/*
 * Holds one address row for the saved-and-recent list: its id, an optional saved tag type, icon
 * and tint resources, display text and coordinates.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType

/**
 * Marked immutable so Compose can skip recomposing rows whose item is unchanged.
 */
@Immutable
data class SavedAndRecentItem(
    val id: String,
    val addressTagType: SavedAddressType? = null,
    @DrawableRes val imageRes: Int,
    @ColorRes val imageTint: Int,
    val address: String,
    val lat: Double,
    val lng: Double,
    val eAdd: String? = null
)
