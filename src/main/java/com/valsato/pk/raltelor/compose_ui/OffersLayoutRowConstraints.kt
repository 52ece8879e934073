/*
 * Fits an element between two references on a row: it begins 10 dp after first.end, stretches to
 * second.start, and sits vertically within first's height.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OffersLayoutRowConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.start.linkTo(first.end, 10.dp)
        constrainAs.end.linkTo(second.start)
        constrainAs.width = Dimension.fillToConstraints
        // Bias 0.2 puts 20% of the free vertical space above. For example, if first is 100 tall
        // and the element is 40, the top offset is 12.
        constrainAs.linkTo(first.top, first.bottom, bias = 0.2f)
    }
}
