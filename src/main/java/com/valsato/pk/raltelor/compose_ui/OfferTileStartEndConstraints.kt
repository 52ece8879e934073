/*
 * Supplies a constraint block that spans an element across startRef's horizontal extent and places
 * it directly under endRef.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OfferTileStartEndConstraints(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = constrainStartAndEnd(constrainAs)

    private fun constrainStartAndEnd(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startRef.start)
        constrainAs.end.linkTo(startRef.end)

        // With fillToConstraints, the width stretches to the gap between startRef's start and end,
        // so the element takes startRef's width.
        constrainAs.width = Dimension.fillToConstraints
        // No margin is given, so the top edge touches endRef's bottom.
        constrainAs.top.linkTo(endRef.bottom)
    }
}
