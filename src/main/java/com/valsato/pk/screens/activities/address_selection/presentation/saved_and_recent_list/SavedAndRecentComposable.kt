/*
 * Renders the saved-and-recent address area from a SavedAndRecentUiState and shows exactly one of
 * three views. While loading it shows a centered progress bar, otherwise an empty-screen message
 * or the grouped list. Loading is checked first, so showEmptyScreen and the lists are ignored
 * while isLoading is true. Item clicks go straight to SavedAndRecentList through onItemClicked and
 * are not handled here.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressAction
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables.SavedAndRecentList

import app.theme2.ProgressBar
import theme.typography

@Composable
internal fun SavedAndRecentScreen(
    savedAndRecentUiState: SavedAndRecentUiState,
    onItemClicked: (SavedAndRecentItem, SelectAddressAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because loading wins, a reload never shows an empty message or the previous list under
        // the spinner.
        if (savedAndRecentUiState.isLoading) {
            // The full-width Box gives the progress bar room to center horizontally.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                ProgressBar(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            if (savedAndRecentUiState.showEmptyScreen) {
                // Pushes the empty message down by a fifth of the available height.
                Spacer(modifier = Modifier.fillMaxHeight(0.2f))
                Text(
                    text = stringResource(id = R.string.save_and_recent_empty_screen),
                    style = typography.emptyScreenText,
                    color = colorResource(id = R.color.color_333333)
                )
            } else {
                // Both the deleted items and the grouped headers are passed through, with the
                // click callback left unchanged.
                SavedAndRecentList(
                    savedAndRecentUiState.deletedList,
                    savedAndRecentUiState.savedAndRecentList,
                    onItemClicked
                )
            }
        }
    }
}
