@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Keeps one Measurer. Invoke passes the receiver and that Measurer to the designInfoProvider setter unchanged, and arity
 * 1 matches the single receiver.
 */
class ConstraintLayoutSemanticsBlock(
    private val state: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = state
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }
}
