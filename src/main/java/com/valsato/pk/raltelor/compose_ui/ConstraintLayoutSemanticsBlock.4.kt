package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

internal class ConstraintLayoutSemanticsBlock(private val state: s0_2) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call passes the receiver and the same state given when the object was created.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        c1_2.l(p1, state)
    }
}
