/*
 * Lines up a composable's bottom edge with another reference's bottom edge, and sets it between a
 * vertical anchor and the parent's end.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class BottomLinkConstraints(
    private val valueRef: ConstrainedLayoutReference,
    private val titleRef: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(
            anchor = valueRef.bottom
        )
        // A bias of 1f pushes the item fully against the parent's end when the span from the
        // anchor is wider than the item; preferredWrapContent lets it shrink when the span is
        // narrower.
        constrainAs.linkTo(
            start = titleRef,
            end = constrainAs.parent.end,
            bias = 1f
        )
        constrainAs.width = Dimension.preferredWrapContent
    }
}
