@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Captures state once. Every invocation passes that same state, with the receiver, to the designInfoProvider setter.
 */
private class SemanticsTagLambda(private val state: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.applySemantics()

    fun SemanticsPropertyReceiver.applySemantics() {
        this.designInfoProvider = state
    }
}
