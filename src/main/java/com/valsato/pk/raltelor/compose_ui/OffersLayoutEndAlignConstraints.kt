/*
 * Lines an element's start edge up with a reference's start edge and places it 5 dp below that
 * reference's bottom, so the two share a leading edge.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OffersLayoutEndAlignConstraints(
    private val first: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.start.linkTo(first.start)
        constrainAs.top.linkTo(first.bottom, 5.dp)
    }
}
