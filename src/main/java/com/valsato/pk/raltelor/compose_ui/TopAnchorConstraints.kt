/*
 * Pins a composable to the parent's top-start corner and stretches it across the space from the
 * parent's start to a vertical anchor.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class TopAnchorConstraints(
    private val titleRef: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(titleRef)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // fillToConstraints sets the width to exactly the span between the two horizontal links.
        constrainAs.width = Dimension.fillToConstraints
    }
}
