package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors to the parent from constrainAs.parent; the two guideline floats are passed straight through
 * as values, not as layout references.
 */
internal class LocationDescriptionConstraints(
    private val startGuideLine: Float,
    private val endGuideLine: Float
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 15.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, Dp(startGuideLine))
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, Dp(endGuideLine))
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
