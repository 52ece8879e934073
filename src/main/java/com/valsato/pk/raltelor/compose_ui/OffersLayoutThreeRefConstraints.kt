/*
 * Anchors an element horizontally between the start edges of two references and vertically 5 dp
 * below a third reference's bottom edge.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OffersLayoutThreeRefConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val third: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Bias 0.0 gives all free horizontal space to the end side, so the element keeps its own width
     * and moves to first.start.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.linkTo(first.start, second.start, bias = 0.0f)
        constrainAs.top.linkTo(third.bottom, 5.dp)
    }
}
