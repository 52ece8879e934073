package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Like SubtitleConstraintBlock, but t() rather than F() links to firstRef.l(), with an 8.dp margin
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
        constrainAs.t().a(
            anchor = firstRef.l(),
            margin = 8.dp,
        )
        constrainAs.s().a(secondRef.g())
        constrainAs.H().a(secondRef.n())
    }
}
