/*
 * Supplies a Compose ConstraintLayout constraint block that places an element just right of ref
 * and just under anchorRef.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileBottomConstraints(
    private val ref: ConstrainedLayoutReference,
    private val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = constrainOfferBottom(constrainAs)

    private fun constrainOfferBottom(constrainAs: ConstrainScope) {

        constrainAs.start.linkTo(ref.end, 5.dp)
        // The 2 dp top gap is tighter than the 5 dp start margin, and no end or bottom link is
        // set, so the element keeps its own size.
        constrainAs.top.linkTo(anchorRef.bottom, 2.dp)
    }
}
