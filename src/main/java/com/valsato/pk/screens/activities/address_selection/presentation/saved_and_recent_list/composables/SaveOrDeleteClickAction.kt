/*
 * Wraps a tap on a row's icon as a no-argument callback that reports the item to the caller, along
 * with the action its tag state calls for.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables

import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressAction
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem

internal class SaveOrDeleteClickAction(
    private val onItemClicked: (SavedAndRecentItem?, SelectAddressAction) -> Unit,
    private val item: SavedAndRecentItem?
) : Function0<Unit> {
    override fun invoke() {
        // A tagged item (non-null addressTagType) asks for delete confirmation, and an untagged or
        // null item asks to be saved.
        onItemClicked.invoke(
            item,
            if (item?.addressTagType != null) SelectAddressAction.CONFIRM_DELETE else SelectAddressAction.SAVE_ADDRESS
        )
    }
}
