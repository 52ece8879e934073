package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Semantics block that applies a [s0_2] to the receiver via c1_2.l.
 */
class ConstraintSemanticsLambda(
    private val constraintSet: s0_2,
) : (SemanticsPropertyReceiver) -> Unit {
    private fun applyConstraintSemantics(semantics: SemanticsPropertyReceiver) {
        c1_2.l(semantics, constraintSet)
    }

    /**
     * Implements the function type, so an instance can be passed wherever a semantics block is
     * expected.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyConstraintSemantics(semantics)
    }
}
