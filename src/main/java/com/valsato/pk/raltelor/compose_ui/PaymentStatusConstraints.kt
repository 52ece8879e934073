package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Holds no state, so one object serves every use; all anchors come from the parent through
 * constrainAs.x().
 */
internal object PaymentStatusConstraints : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), constrainAs.x().l(), i_2.h(10F), 0.0F, 4, null)
        k0_2.a.a(constrainAs.H(), constrainAs.x().n(), 0.0F, 0.0F, 6, null)
        k0_2.a.a(constrainAs.s(), constrainAs.x().g(), 0.0F, 0.0F, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
