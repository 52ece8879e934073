package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * All three calls take their anchors from the one startGuideLine reference, unlike the
 * description, which anchors to the parent through constrainAs.x().
 */
internal class LocationTitleConstraints(
    private val startGuideLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), startGuideLine.i(), i_2.h(10F), 0.0F, 4, null)
        constrainAs.l0(c0_2.a_4.a())
        k0_2.a.a(constrainAs.H(), startGuideLine.n(), 0.0F, 0.0F, 6, null)
        k0_2.a.a(constrainAs.s(), startGuideLine.g(), 0.0F, 0.0F, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
