/*
 * Wraps a no-argument callback as a function object that calls it when invoked.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch

internal class CallbackAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
