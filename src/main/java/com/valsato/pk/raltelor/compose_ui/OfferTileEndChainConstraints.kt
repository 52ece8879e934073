/*
 * Supplies a constraint block that pins an element 5 dp in from the parent's end and 6 dp below
 * ref.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileEndChainConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = constrainEndChain(constrainAs)

    private fun constrainEndChain(constrainAs: ConstrainScope) {

        // The end is anchored to the parent rather than to ref, so the element's right edge does
        // not move when ref changes width.
        constrainAs.end.linkTo(constrainAs.parent.end, 5.dp)
        constrainAs.top.linkTo(ref.bottom, 6.dp)
    }
}
