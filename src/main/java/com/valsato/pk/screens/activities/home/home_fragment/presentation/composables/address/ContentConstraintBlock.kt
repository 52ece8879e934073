package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ContentConstraintBlock(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyContentConstraints(constrainAs)
    }

    /**
     * Same links as ValueConstraintBlock: F() to firstRef.l() at 4.dp, then H() and s() to
     * secondRef with no margin.
     */
    fun applyContentConstraints(constrainAs: ConstrainScope) {
        constrainAs.F().a(
            anchor = firstRef.l(),
            margin = 4.dp,
        )
        constrainAs.H().a(secondRef.n())
        constrainAs.s().a(secondRef.g())
    }
}
