package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Attaches the constraint layout state to the semantics of the layout.
 */
class SemanticsConstraintBlock(private val layoutState: s0_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Each semantics pass forwards the receiver together with the same layoutState given at
        // construction.
        c1_2.l(scope, layoutState)
    }
}
