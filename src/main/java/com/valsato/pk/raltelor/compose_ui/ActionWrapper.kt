/*
 * Wraps a no-argument action so invoking the wrapper runs it.
 */
package com.valsato.pk.raltelor.compose_ui

class ActionWrapper(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
