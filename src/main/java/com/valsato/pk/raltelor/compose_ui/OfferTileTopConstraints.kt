/*
 * Supplies a constraint block that sets an element 5 dp right of ref and near the top of ref's
 * height.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OfferTileTopConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = constrainTopAndCenter(constrainAs)

    private fun constrainTopAndCenter(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(ref.end, 5.dp)
        // Linking both edges to ref's top and bottom with bias 0.1 puts 10% of the free vertical
        // space above the element and 90% below.
        constrainAs.linkTo(ref.top, ref.bottom, bias = 0.1f)
        // The width fills whatever space the constraints above allow.
        constrainAs.width = Dimension.fillToConstraints
    }
}
