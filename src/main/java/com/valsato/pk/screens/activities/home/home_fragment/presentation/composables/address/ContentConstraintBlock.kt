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
     * Same links as ValueConstraintBlock: start to firstRef.start at 4.dp, then top and bottom to
     * secondRef with no margin.
     */
    fun applyContentConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = firstRef.start,
            margin = 4.dp,
        )
        constrainAs.top.linkTo(secondRef.top)
        constrainAs.bottom.linkTo(secondRef.bottom)
    }
}
