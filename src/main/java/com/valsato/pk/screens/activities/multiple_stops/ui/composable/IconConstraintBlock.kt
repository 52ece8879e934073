package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centers horizontally in the parent and links to the anchor reference with a 24dp margin.
 */
internal class IconConstraintBlock(private val anchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        // Unlike LeadingIconConstraintBlock, this link keeps a 24dp gap from the anchor reference.
        scope.top.linkTo(anchorRef.bottom, 24.dp)
    }
}
