/*
 * Moves the selection one item forward, then animates the list toward the previously selected
 * position.
 */
package com.valsato.pk.bookbytime

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToNextItem(
    index: Int,
    list: List<Int>,
    onItemClick: (selectedIndex: Int, selectedItem: Int) -> Unit,
    listState: LazyListState
) {
    // At the last index, nothing happens.
    if (index < list.size - 1) {
        onItemClick(index + 1, list[index + 1])
        listState.animateScrollToItem(index)
    }
}
