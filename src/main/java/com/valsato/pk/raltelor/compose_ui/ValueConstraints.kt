/*
 * Places a composable 2dp below another reference and stretches it from that reference's start
 * edge to a vertical anchor; despite its name, scope is a layout reference.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ValueConstraints(
    private val scope: ConstrainedLayoutReference,
    private val titleRef: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = scope.start
        )
        constrainAs.end.linkTo(
            anchor = titleRef
        )
        constrainAs.top.linkTo(
            anchor = scope.bottom,
            margin = 2.dp
        )
        // fillToConstraints sets the width to the distance from the reference's start to the
        // anchor, so the content is measured inside that span and does not cross the anchor.
        constrainAs.width = Dimension.fillToConstraints
    }
}
