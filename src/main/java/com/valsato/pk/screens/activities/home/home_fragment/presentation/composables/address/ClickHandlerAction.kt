/*
 * Turns one click into a choice over two flags, reported through onToggle or onClick.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

private class ClickHandlerAction(
    private val isEnabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        // isEnabled is checked first. When it is false, onToggle(false) runs whatever isSelected
        // is, and onClick runs only when the item is both enabled and selected.
        if (!isEnabled) {
            onToggle(false)
        } else if (isSelected) {
            onClick()
        } else {
            onToggle(true)
        }
    }
}
