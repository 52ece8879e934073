package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the row between both sides of the anchor reference and below the top of the parent;
 * the second horizontal margin widens to 74dp when [wideStart] is set.
 */
internal class RowConstraintBlock(
    private val anchorRef: ConstrainedLayoutReference,
    private val wideStart: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchorRef.start,
            24.dp
        )

        // With wideStart set, this margin is 74dp instead of 24dp, which is 50dp more than the
        // other horizontal margin.
        scope.end.linkTo(
            anchorRef.end,
            if (wideStart) 74.dp else 24.dp
        )

        scope.top.linkTo(
            scope.parent.top,
            24.dp
        )

        scope.width = Dimension.fillToConstraints
    }
}
