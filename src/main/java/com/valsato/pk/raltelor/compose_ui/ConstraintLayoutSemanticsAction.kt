package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Same delegation as ConstraintLayoutSemanticsScope: invoke passes the receiver and layoutInfo to
 * c1_2.l unchanged.
 */
class ConstraintLayoutSemanticsAction(
    private val layoutInfo: s0_2
) : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        c1_2.l(semantics, layoutInfo)
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }
}
