package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import org.burnoutcrew.reorderable.ItemPosition

/**
 * Move callback for reorderable drag/drop; passes the target index first, then the source index.
 */
internal class StopMoveCallback(
    private val onIndexMoved: (Int, Int) -> Unit
) : Function2<ItemPosition, ItemPosition, Unit> {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        // onIndexMoved receives the target index first and the source index second, the opposite
        // order to this method's parameters.
        onIndexMoved(to.index, from.index)
    }
}
