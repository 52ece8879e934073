package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Captures state once. Every invocation passes that same state, with the receiver, to c1_2.l.
 */
private class SemanticsTagLambda(private val state: s0_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.applySemantics()

    fun SemanticsPropertyReceiver.applySemantics() {
        c1_2.l(this, state)
    }
}
