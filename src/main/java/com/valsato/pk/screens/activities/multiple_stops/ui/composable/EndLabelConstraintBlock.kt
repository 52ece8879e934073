package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns vertically with the anchor reference and overlaps its other side by 8dp.
 */
internal class EndLabelConstraintBlock(private val anchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // This mirrors TrailingLabelConstraintBlock on the other side; the -8dp margin makes the
        // label overlap the anchor reference.
        scope.bottom.linkTo(
            anchorRef.top,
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
