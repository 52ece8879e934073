/*
 * Places an element just below ref and pulls its other three edges toward the parent, each with a
 * 10 dp gap.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Sets four anchors: one 5 dp from ref, and three 10 dp from constrainAs.parent.
 */
internal class LocationSemanticsLambda(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // With both top and bottom linked, the element is placed between ref's bottom and the
        // parent's bottom rather than pinned to either one.
        constrainAs.top.linkTo(ref.bottom, 5.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
    }
}
