package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Function1 form of a semantics block; it only forwards the receiver and state to c1_2.l.
 */
class ConstraintLayoutSemanticsBlock(
    private val state: s0_2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) = applySemantics(semantics)

    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        c1_2.l(semantics, state)
    }
}
