/*
 * Fills a lazy list with stop rows. invoke reads the stop list once, then registers one lazy item
 * per stop with a key, a content type and a composable body. Keys come from ItemKeyFunction over
 * StopKeyProvider, and content types from ItemContentTypeFunction. Both use the same list as the
 * item count. The reorderable state, UI state, flags and callbacks are handed unchanged to
 * ItemContentBlock, which renders each row.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Builds the reorderable stop rows of the stop list LazyColumn, one item per entry of
 * [StopSelectionUi.stopList]. Nothing is added while the state or its stop list is null.
 */
internal class StopListContent(
    private val uiState: StopSelectionUi?,
    private val reorderableState: ReorderableLazyListState,
    private val onStopSelected: (Boolean) -> Unit,
    private val readOnly: Boolean,
    private val onAddStop: () -> Unit,
    private val showAddButton: Boolean,
    private val onRemove: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val state = uiState
        // An empty but non-null list passes this check and registers zero items.
        if (state == null || state.stopList == null) return
        // uiState is a val, so after the check above these non-null assertions cannot fail.
        val list = uiState!!.stopList!!
        val keyProviderImpl = StopKeyProvider
        scope.items(
            count = list.size,
            key = if (keyProviderImpl != null) {
                // Keys are built over the same list used for count, so each index has a matching
                // key.
                ItemKeyFunction(keyProviderImpl, list)
            } else {
                // With a null key, LazyListScope keys each item by its position.
                null
            },
            contentType = ItemContentTypeFunction(list),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                ItemContentBlock(
                    list = list,
                    reorderableState = reorderableState,
                    onStopSelected = onStopSelected,
                    uiState = uiState,
                    readOnly = readOnly,
                    onAddStop = onAddStop,
                    showAddButton = showAddButton,
                    onRemove = onRemove,
                    onEdit = onEdit,
                )
            )
        )
    }
}
