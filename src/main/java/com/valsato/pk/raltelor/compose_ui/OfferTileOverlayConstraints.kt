/*
 * Supplies constraints that line an element's start up with the title reference's start and place
 * it vertically within the overlay reference's span.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileOverlayConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val overlayRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) { constrainOverlay() }
    }

    private fun ConstrainScope.constrainOverlay() {
        start.linkTo(titleRef.start)
        // Placed between the overlay's top and bottom, shifted towards the bottom
        linkTo(overlayRef.top, overlayRef.bottom, bias = 0.7f)
    }
}
