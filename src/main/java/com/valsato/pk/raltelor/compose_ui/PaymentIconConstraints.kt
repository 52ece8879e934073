package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * showStart changes only the offset in the first call, 1 when true and 2 when false.
 */
internal class PaymentIconConstraints(
    private val showStart: Boolean,
    private val startGuideline: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        if (showStart) {
            e1_2.a.a(constrainAs.F(), startGuideline.i(), i_2.h(1F), 0.0F, 4, null)
            e1_2.a.a(constrainAs.t(), constrainAs.x().i(), 0.0F, 0.0F, 6, null)
        } else {
            e1_2.a.a(constrainAs.F(), startGuideline.i(), i_2.h(2F), 0.0F, 4, null)
            e1_2.a.a(constrainAs.t(), constrainAs.x().i(), 0.0F, 0.0F, 6, null)
        }
        // Runs after the branch, so it applies whatever showStart is.
        constrainAs.l0(c0_2.a_4.a())
        k0_2.a.a(constrainAs.H(), startGuideline.n(), 0.0F, 0.0F, 6, null)
        k0_2.a.a(constrainAs.s(), startGuideline.g(), 0.0F, 0.0F, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
