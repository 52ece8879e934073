package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links 16dp from the anchor reference and pulls up 12dp over the bottom of the label reference.
 */
internal class DividerConstraintBlock(
    private val anchorRef: ConstrainedLayoutReference,
    private val labelRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchorRef.bottom,
            16.dp
        )
        // The first link follows anchorRef and this one follows labelRef, so moving either
        // reference shifts the divider.
        scope.start.linkTo(
            labelRef.end,
            -12.dp
        )
    }
}
