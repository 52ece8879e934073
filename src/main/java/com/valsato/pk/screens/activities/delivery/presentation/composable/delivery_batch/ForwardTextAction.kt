/*
 * A function object that, each time it is invoked, passes the current text of the item's deliverTo
 * mobile field to onForward.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch

import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState

internal class ForwardTextAction(
    private val onForward: (String) -> Unit,
    private val item: BatchItemState,
) : () -> Unit {
    override fun invoke() {
        onForward(item.deliverTo.mobile.textFieldValue)
    }
}
