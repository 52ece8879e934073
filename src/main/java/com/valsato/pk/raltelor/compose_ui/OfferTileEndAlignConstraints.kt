/*
 * Supplies a constraint block that left-aligns an element with ref and stacks it 5 dp below ref.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileEndAlignConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = constrainOfferEnd(constrainAs)

    private fun constrainOfferEnd(constrainAs: ConstrainScope) {

        // Linking to ref's start edge with no margin keeps both elements' left edges in one
        // column.
        constrainAs.start.linkTo(ref.start)
        constrainAs.top.linkTo(ref.bottom, 5.dp)
    }
}
