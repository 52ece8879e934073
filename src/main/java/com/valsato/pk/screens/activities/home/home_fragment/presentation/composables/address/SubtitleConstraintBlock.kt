package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * firstRef gives the start anchor with a 4.dp margin. secondRef supplies both the bottom and top
 * anchors, each with no margin.
 */
private class SubtitleConstraintBlock(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applySubtitleConstraints(constrainAs)
    }

    fun applySubtitleConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = firstRef.start,
            margin = 4.dp,
        )
        constrainAs.bottom.linkTo(secondRef.bottom)
        constrainAs.top.linkTo(secondRef.top)
    }
}
