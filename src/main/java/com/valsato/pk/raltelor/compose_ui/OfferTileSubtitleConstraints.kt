/*
 * Places an element just after the title reference horizontally and below a second reference
 * vertically, tying its two axes to different anchors.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileSubtitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val otherRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    private val startOffset: Dp = 5.dp
    private val bottomOffset: Dp = 2.dp

    override fun invoke(scope: ConstrainScope) {
        with(scope) { constrainSubtitle() }
    }

    private fun ConstrainScope.constrainSubtitle() {
        start.linkTo(titleRef.end, margin = startOffset)
        // The vertical position follows otherRef, not the title, with a 2 dp gap beneath it.
        top.linkTo(otherRef.bottom, margin = bottomOffset)
    }
}
