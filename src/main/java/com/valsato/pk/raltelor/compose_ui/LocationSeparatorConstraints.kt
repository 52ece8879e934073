package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * The first call uses startGuideLine, the second topGuideLine, and the last two both use
 * bottomGuideLine, so swapping constructor arguments changes which reference each call gets.
 */
internal class LocationSeparatorConstraints(
    private val startGuideLine: ConstrainedLayoutReference,
    private val topGuideLine: ConstrainedLayoutReference,
    private val bottomGuideLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), startGuideLine.i(), i_2.h(2F), 0.0F, 4, null)
        e1_2.a.a(constrainAs.t(), topGuideLine.l(), i_2.h(10F), 0.0F, 4, null)
        constrainAs.l0(c0_2.a_4.a())
        k0_2.a.a(constrainAs.H(), bottomGuideLine.n(), 0.0F, 0.0F, 6, null)
        k0_2.a.a(constrainAs.s(), bottomGuideLine.g(), 0.0F, 0.0F, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
