/*
 * Wraps a no-argument callback as a function object, and each invoke calls onClick once.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch

internal class InvokeAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
