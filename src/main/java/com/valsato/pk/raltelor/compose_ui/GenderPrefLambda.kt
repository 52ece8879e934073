package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Ties one anchor to topRef without a margin and another to bottomRef with a 5 dp margin.
 */
internal class GenderPrefLambda(
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), topRef.l(), 0.0f, 0.0f, 6, null)
        k0_2.a.a(constrainAs.H(), bottomRef.g(), Dp.h(5f), 0.0f, 4, null)
    }
}
