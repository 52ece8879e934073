/*
 * Constraint block that stretches an element horizontally between two references and centres it
 * vertically on a third; invoke forwards to applyConstraints so the instance can be passed to
 * constrainAs.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LocationSeparatorConstraints(
    private val startGuideLine: ConstrainedLayoutReference,
    private val topGuideLine: ConstrainedLayoutReference,
    private val bottomGuideLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startGuideLine.end, 2.dp)
        constrainAs.end.linkTo(topGuideLine.start, 10.dp)
        // Despite its name, topGuideLine gives the end anchor; the width is the gap left after the
        // 2dp and 10dp margins.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(bottomGuideLine.top)
        constrainAs.bottom.linkTo(bottomGuideLine.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
