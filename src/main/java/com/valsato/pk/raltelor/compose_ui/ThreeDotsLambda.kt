package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Uses a 10 dp margin against constrainAs.x() and a 2 dp margin against ref, so the element sits
 * close to ref.
 */
internal class ThreeDotsLambda(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.t(), constrainAs.x().i(), Dp.h(10f), 0.0f, 4, null)
        k0_2.a.a(constrainAs.H(), ref.n(), Dp.h(2f), 0.0f, 4, null)
    }

}
