/*
 * Constrains an element's start to startRef's start, its top to endRef's bottom and its end 2 dp
 * before one of two references, then fills the width between the start and end links.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ButtonConstraints(
    private val startRef: ConstrainedLayoutReference,
    private val useFirst: Boolean,
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(startRef.start)
            // useFirst picks the end target: true links to firstRef, false to secondRef, and the
            // other reference goes unused.
            if (useFirst) {
                end.linkTo(firstRef.start, 2.dp)
            } else {
                end.linkTo(secondRef.start, 2.dp)
            }
            top.linkTo(endRef.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
