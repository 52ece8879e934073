/*
 * Wraps an action as a plain function value that calls it only if enabled was true when
 * constructed.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

private class ConditionalInvoker(private val enabled: Boolean, private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() = invokeIfEnabled()

    fun invokeIfEnabled() {
        if (enabled) action()
    }
}
