/*
 * Constraint block that places an element right of startGuideline, stretches it to the parent's
 * end and aligns it vertically with startGuideline; showStart only changes the start margin, 1dp
 * when true and 2dp when false.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentIconConstraints(
    private val showStart: Boolean,
    private val startGuideline: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        if (showStart) {
            constrainAs.start.linkTo(startGuideline.end, 1.dp)
            constrainAs.end.linkTo(constrainAs.parent.end)
        } else {
            constrainAs.start.linkTo(startGuideline.end, 2.dp)
            constrainAs.end.linkTo(constrainAs.parent.end)
        }
        // The width fills the space from startGuideline's end plus the margin to the parent's end.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(startGuideline.top)
        constrainAs.bottom.linkTo(startGuideline.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
