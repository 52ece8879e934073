/*
 * Click handler that passes its stored date to the cross-button callback.
 */
package com.valsato.pk.raltelor.compose_ui

internal class CrossClickAction(
    private val onCrossButtonClick: (String?) -> Unit,
    private val date: String?
): Function0<Unit> {
    override fun invoke() {
        onCrossButtonClick(date)
    }
}
