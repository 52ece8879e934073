package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Takes two anchors from ref and sets a dimension through setWidth before linking the last anchor to ref
 * as well.
 */
internal class TrailingSlotConstraints(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(ref.bottom)
    }
}
