/*
 * Holds everything the saved-and-recent screen reads: loading and empty flags, grouped headers,
 * deleted items, an error string, the selected address and a font.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.valsato.pk.R

/**
 * The defaults give a state that is not loading and has no items and no selection.
 */
@Immutable
data class SavedAndRecentUiState(
    val isLoading: Boolean = false,
    val deletedList: List<SavedAndRecentItem> = listOf(),
    val savedAndRecentList: List<AddressHeader> = listOf(),
    val showEmptyScreen: Boolean = false,
    val errorMessage: String = "",
    val selectedAddress: SavedAndRecentItem? = null,
    val fontFamily: FontFamily? = FontFamily(Font(R.font.poppins_bold))
)
