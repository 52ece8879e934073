package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Shared singleton that attaches three anchors directly to constrainAs.x(), with no margins at
 * all.
 */
internal object DefaultRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), constrainAs.x().l(), 0.0f, 0.0f, 6, null)
        e1_2.a.a(constrainAs.t(), constrainAs.x().i(), 0.0f, 0.0f, 6, null)
        k0_2.a.a(constrainAs.H(), constrainAs.x().n(), 0.0f, 0.0f, 6, null)
    }
}
