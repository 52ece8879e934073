package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * All three calls take their anchors from the one startGuideLine reference, unlike the
 * description, which anchors to the parent through constrainAs.parent.
 */
internal class LocationTitleConstraints(
    private val startGuideLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startGuideLine.end, 10.dp)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(startGuideLine.top)
        constrainAs.bottom.linkTo(startGuideLine.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
