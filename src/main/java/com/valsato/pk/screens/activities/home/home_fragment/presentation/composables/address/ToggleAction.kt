/*
 * Reports the opposite of isChecked through onToggle. isChecked is fixed when the object is built,
 * so repeated calls keep passing the same value.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

private class ToggleAction(
    private val isChecked: Boolean,
    private val onToggle: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    fun toggle() {
        if (isChecked) {
            onToggle(false)
        } else {
            onToggle(true)
        }
    }
}
