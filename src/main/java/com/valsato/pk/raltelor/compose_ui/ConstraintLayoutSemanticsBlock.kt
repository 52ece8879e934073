package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.c1_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Keeps one Measurer. Invoke passes the receiver and that Measurer to c1_2.l unchanged, and arity
 * 1 matches the single receiver.
 */
class ConstraintLayoutSemanticsBlock(
    private val state: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        c1_2.l(semantics, state)
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }
}
