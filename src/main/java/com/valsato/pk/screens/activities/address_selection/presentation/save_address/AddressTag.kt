/*
 * Pairs an address type with its drawable icon and a selection flag, false by default.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address

import androidx.annotation.DrawableRes

data class AddressTag(
    @DrawableRes val imageRes: Int,
    val addressTag: SavedAddressType,
    var selected: Boolean = false
)
