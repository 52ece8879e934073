/*
 * Groups address items under an optional header string resource; entries may be null.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import androidx.annotation.StringRes

data class AddressHeader(
    @StringRes
    val headerName: Int? = null,
    val list: List<SavedAndRecentItem?>
)
