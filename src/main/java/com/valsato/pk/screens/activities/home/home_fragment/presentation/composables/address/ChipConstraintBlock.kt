package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0_2

/**
 * firstRef gives the i() anchor at 8.dp and secondRef the l() anchor at 16.dp.
 */
private class ChipConstraintBlock(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyChipConstraints(constrainAs)
    }

    fun applyChipConstraints(constrainAs: ConstrainScope) {
        constrainAs.j(constrainAs.x())
        constrainAs.F().a(
            anchor = firstRef.i(),
            margin = 8.dp,
        )
        constrainAs.t().a(
            anchor = secondRef.l(),
            margin = 16.dp,
        )
        // Runs last, after every anchor link is set.
        constrainAs.l0(c0_2.a_4.a())
    }
}
