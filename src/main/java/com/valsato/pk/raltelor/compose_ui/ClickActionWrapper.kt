/*
 * Wraps a no-argument action; invoking this object simply calls it.
 */
package com.valsato.pk.raltelor.compose_ui

class ClickActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
