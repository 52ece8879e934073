/*
 * Supplies a constraint block that places an element 5 dp right of ref and 5 dp below anchorRef.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileStartMarginConstraints(
    private val ref: ConstrainedLayoutReference,
    private val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = constrainOfferStart(constrainAs)

    private fun constrainOfferStart(constrainAs: ConstrainScope) {

        constrainAs.start.linkTo(ref.end, 5.dp)
        // Uses the same 5 dp as the start margin, where OfferTileBottomConstraints uses a 2 dp top
        // gap.
        constrainAs.top.linkTo(anchorRef.bottom, 5.dp)
    }
}
