/*
 * Adapts onClick to an (Int) -> Unit that runs it only when text is non-empty, ignoring changed.
 */
package com.valsato.pk.raltelor.compose_ui

internal class ClickIfNotEmptyAction(private val text: String, private val onClick: () -> Unit) :
    (Int) -> Unit {
    fun clickIfNotEmpty(changed: Int) {
        if (text.isNotEmpty()) onClick()
    }

    override operator fun invoke(changed: Int) {
        clickIfNotEmpty(changed)
    }
}
