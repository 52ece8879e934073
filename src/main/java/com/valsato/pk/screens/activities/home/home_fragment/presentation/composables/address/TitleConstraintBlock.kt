/*
 * Places a composable just before firstRef and aligns it vertically with secondRef in a
 * ConstraintLayout.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Like SubtitleConstraintBlock, but end rather than start links to firstRef.start, with an 8.dp margin
 * instead of 4.dp.
 */
private class TitleConstraintBlock(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyTitleConstraints(constrainAs)
    }

    fun applyTitleConstraints(constrainAs: ConstrainScope) {
        // Linking end, not start, puts this item before firstRef, with its end 8.dp short of
        // firstRef's start.
        constrainAs.end.linkTo(
            anchor = firstRef.start,
            margin = 8.dp,
        )
        // Linking both top and bottom to secondRef centers this item on secondRef's vertical span
        // when their heights differ.
        constrainAs.bottom.linkTo(secondRef.bottom)
        constrainAs.top.linkTo(secondRef.top)
    }
}
