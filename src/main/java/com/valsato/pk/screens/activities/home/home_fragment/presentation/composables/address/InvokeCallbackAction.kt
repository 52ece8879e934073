/*
 * Wraps action as a no-argument function object. Each invoke forwards to action once, with no
 * condition.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

private class InvokeCallbackAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        action()
    }
}
