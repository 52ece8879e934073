/*
 * Each section adds an optional header row and its address rows to one lazy column, and a tap on
 * an address row is passed up with the action that row reports.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressAction
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.AddressHeader
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem

/**
 * The recent and saved sections in one list: each section's title (when it has one) followed by its
 * addresses. Addresses already in deletedList are left out.
 */
@Composable
fun SavedAndRecentList(
    deletedList: List<SavedAndRecentItem>,
    sections: List<AddressHeader>,
    onItemClicked: (SavedAndRecentItem, SelectAddressAction) -> Unit,
) {
    // Sections show in the order given, each with its header first.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        sections.forEach { section ->
            section.headerName?.let { header ->
                item { SavedLocationText(text = stringResource(id = header)) }
            }
            // Null entries are dropped as well as deleted ones, and matching uses equality. For
            // example, a section holding [A, null, B] with deletedList [B] shows only A. The
            // filter runs again on every recomposition.
            items(section.list.filter { it != null && it !in deletedList }) { address ->
                SavedAndRecentItemComposable(address) { item, action ->
                    item?.let { onItemClicked(it, action) }
                }
            }
        }
    }
}
