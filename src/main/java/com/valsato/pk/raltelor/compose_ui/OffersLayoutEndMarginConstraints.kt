/*
 * Lines an element's end edge up with a reference's end edge and places it 7 dp below that
 * reference's bottom, so stacked items share a trailing edge.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OffersLayoutEndMarginConstraints(
    private val first: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.end.linkTo(first.end)
        constrainAs.top.linkTo(first.bottom, 7.dp)
    }
}
