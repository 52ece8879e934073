/*
 * Places a label just below an anchor, raised by 8dp, and centers it horizontally on the anchor by
 * linking both start and end to the anchor's edges.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns vertically with the anchor reference and overlaps it horizontally by 8dp.
 */
internal class TrailingLabelConstraintBlock(private val anchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The margin of -8dp puts the top 8dp above the anchor's bottom, so the two overlap
        // vertically.
        scope.top.linkTo(
            anchorRef.bottom,
            -8.dp
        )
        scope.start.linkTo(
            anchorRef.start
        )
        scope.end.linkTo(
            anchorRef.end
        )
    }
}
