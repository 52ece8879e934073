package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * The first call anchors to the parent through constrainAs.x(); the last two use the guideline
 * passed in.
 */
internal class LocationSubtitleConstraints(private val guideline: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.t(), constrainAs.x().i(), i_2.h(10F), 0.0F, 4, null)
        k0_2.a.a(constrainAs.H(), guideline.n(), 0.0F, 0.0F, 6, null)
        k0_2.a.a(constrainAs.s(), guideline.g(), 0.0F, 0.0F, 6, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
