package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Singleton, so every caller shares one instance. Despite the name, it links two anchors to
 * constrainAs.x(), the second with a 10 dp margin.
 */
internal object NoOpLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), constrainAs.x().l(), 0.0f, 0.0f, 6, null)
        k0_2.a.a(constrainAs.H(), constrainAs.x().n(), Dp.h(10f), 0.0f, 4, null)
    }
}
