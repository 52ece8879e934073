package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2

/**
 * Anchors to the parent from constrainAs.x(); the two guideline floats are passed straight through
 * as values, not as layout references.
 */
internal class LocationDescriptionConstraints(
    private val startGuideLine: Float,
    private val endGuideLine: Float
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        e1_2.a.a(constrainAs.F(), constrainAs.x().l(), i_2.h(15F), 0.0F, 4, null)
        k0_2.a.a(constrainAs.H(), constrainAs.x().n(), startGuideLine, 0.0F, 4, null)
        k0_2.a.a(constrainAs.s(), constrainAs.x().g(), endGuideLine, 0.0F, 4, null)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
