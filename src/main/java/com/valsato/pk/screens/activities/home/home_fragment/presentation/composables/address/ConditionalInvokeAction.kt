/*
 * Adapts action into a no-argument callback that runs only when firstFlag and secondFlag are both
 * true. Otherwise a call does nothing.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

private class ConditionalInvokeAction(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeIfBothTrue()
    }

    fun invokeIfBothTrue() {
        if (firstFlag && secondFlag) {
            action()
        }
    }
}
