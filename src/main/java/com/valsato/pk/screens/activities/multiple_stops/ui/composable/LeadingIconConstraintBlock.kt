package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links to the anchor reference without margin and centers horizontally in the parent.
 */
internal class LeadingIconConstraintBlock(private val anchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No margin is passed here, unlike the 24dp in IconConstraintBlock.
        scope.top.linkTo(
            anchorRef.bottom
        )
        scope.centerHorizontallyTo(scope.parent)
    }
}
