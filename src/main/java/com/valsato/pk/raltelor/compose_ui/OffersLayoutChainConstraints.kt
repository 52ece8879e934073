/*
 * Stretches an element across the gap between the start edges of two references and places it
 * directly under the first reference's bottom edge.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OffersLayoutChainConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.linkTo(first.start, second.start, bias = 0.0f)
        // The width fills the span from first.start to second.start instead of wrapping the
        // content, so the element ends where the second reference begins.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(first.bottom)
    }
}
