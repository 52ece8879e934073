/*
 * Anchors the "To" label at the parent's start and vertically centres it on the cross icon, on the
 * same row as the location text.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ToLabelConstraint(private val iconRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(iconRef.top)
            bottom.linkTo(iconRef.bottom)
        }
    }
}
