package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Same as TrailingSlotConstraints, except the last anchor links to subRef instead of ref, placing
 * it relative to a second element.
 */
internal class SubtitleConstraints(
    private val ref: ConstrainedLayoutReference,
    private val subRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), ref.l(), 0.0f, 0.0f, 6, null)
        e1_2.a.a(constrainAs.t(), ref.i(), 0.0f, 0.0f, 6, null)
        constrainAs.l0(Dimension.a_4.a())
        k0_2.a.a(constrainAs.H(), subRef.g(), 0.0f, 0.0f, 6, null)
    }
}
