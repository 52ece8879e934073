package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Takes two anchors from ref and sets a dimension through l0 before linking the last anchor to ref
 * as well.
 */
internal class TrailingSlotConstraints(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), ref.l(), 0.0f, 0.0f, 6, null)
        e1_2.a.a(constrainAs.t(), ref.i(), 0.0f, 0.0f, 6, null)
        constrainAs.l0(Dimension.a_4.a())
        k0_2.a.a(constrainAs.H(), ref.g(), 0.0f, 0.0f, 6, null)
    }
}
