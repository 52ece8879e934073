/*
 * Takes the horizontal anchor from one reference and the vertical anchor from another: the start
 * edge matches first.start and the top sits flush under second.bottom, with no margin.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OffersLayoutPairConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.start.linkTo(first.start)
        constrainAs.top.linkTo(second.bottom)
    }
}
