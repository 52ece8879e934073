package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Sets four anchors: one 5 dp from ref, and three 10 dp from constrainAs.x().
 */
internal class LocationSemanticsLambda(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        k0_2.a.a(
            constrainAs.H(),
            ref.g(),
            Dp.h(5f),
            0.0f,
            4,
            null
        )
        k0_2.a.a(
            constrainAs.s(),
            constrainAs.x().g(),
            Dp.h(10f),
            0.0f,
            4,
            null
        )
        e1_2.a.a(
            constrainAs.F(),
            constrainAs.x().l(),
            Dp.h(10f),
            0.0f,
            4,
            null
        )
        e1_2.a.a(
            constrainAs.t(),
            constrainAs.x().i(),
            Dp.h(10f),
            0.0f,
            4,
            null
        )
    }
}
