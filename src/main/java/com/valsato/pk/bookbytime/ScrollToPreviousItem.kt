/*
 * Moves the selection one item back, then animates the list scroll.
 */
package com.valsato.pk.bookbytime

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToPreviousItem(
    index: Int,
    list: List<Int>,
    onItemClick: (selectedIndex: Int, selectedItem: Int) -> Unit,
    listState: LazyListState
) {
    if (index > 0) {
        onItemClick(index - 1, list[index - 1])
        // From index 1 the list scrolls to 0; from any larger index it scrolls to the old index.
        val targetIndex = if (index == 1) 0 else index
        listState.animateScrollToItem(targetIndex)
    }
}
