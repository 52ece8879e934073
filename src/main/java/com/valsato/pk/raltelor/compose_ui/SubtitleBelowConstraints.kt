/*
 * Gives an element ref's horizontal span and puts it directly under subRef, with no margins.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubtitleBelowConstraints(
    private val ref: ConstrainedLayoutReference,
    private val subRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(ref.start)
        constrainAs.end.linkTo(ref.end)
        // fillToConstraints makes the width equal the span between ref's start and end instead of
        // the content's own width.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(subRef.bottom)
    }
}
