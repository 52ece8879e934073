package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Same links as ContentConstraintBlock. firstRef gives the start anchor at 4.dp, and secondRef the
 * top and bottom anchors.
 */
private class ValueConstraintBlock(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyValueConstraints(constrainAs)
    }

    fun applyValueConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = firstRef.start,
            margin = 4.dp,
        )
        constrainAs.top.linkTo(secondRef.top)
        constrainAs.bottom.linkTo(secondRef.bottom)
    }
}
