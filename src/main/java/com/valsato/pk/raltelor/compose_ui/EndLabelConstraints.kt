/*
 * Places a composable between a vertical anchor and the parent's end, and lines up its bottom edge
 * with another reference's bottom edge.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class EndLabelConstraints(
    private val titleRef: ConstraintLayoutBaseScope.VerticalAnchor,
    private val valueRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            start = titleRef,
            end = constrainAs.parent.end,
            bias = 1f
        )
        // With preferredWrapContent the item keeps its own width while that fits between the
        // anchor and the end, and shrinks to the span otherwise; bias 1f keeps it against the end.
        constrainAs.width = Dimension.preferredWrapContent
        constrainAs.bottom.linkTo(
            anchor = valueRef.bottom
        )
    }
}
