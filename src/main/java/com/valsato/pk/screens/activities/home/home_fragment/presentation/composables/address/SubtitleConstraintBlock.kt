package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * firstRef gives the l() anchor with a 4.dp margin. secondRef supplies both the g() and n()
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
        constrainAs.F().a(
            anchor = firstRef.l(),
            margin = 4.dp,
        )
        constrainAs.s().a(secondRef.g())
        constrainAs.H().a(secondRef.n())
    }
}
