package com.valsato.pk.screens.fragments.insurance

import androidx.compose.ui.semantics.z_2
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Wraps the given constraints so they can be passed wherever a receiver lambda is expected.
 */
class ConstraintSemanticsLambda(
    private val constraints: s0_2
) : (z_2) -> Unit {
    /**
     * Delegates to c1_2.l with the receiver and the constraints captured at construction.
     */
    override fun invoke(receiver: z_2) {
        c1_2.l(receiver, constraints)
    }
}
