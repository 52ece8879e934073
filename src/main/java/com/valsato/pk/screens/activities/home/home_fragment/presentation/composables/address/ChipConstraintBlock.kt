/*
 * Lays out a composable between two references in a ConstraintLayout. It is centered vertically in
 * the parent and stretched across the gap from firstRef's end to secondRef's start, less the
 * margins.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * firstRef gives the end anchor at 8.dp and secondRef the start anchor at 16.dp.
 */
private class ChipConstraintBlock(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyChipConstraints(constrainAs)
    }

    fun applyChipConstraints(constrainAs: ConstrainScope) {
        // Centering links top and bottom to the parent, so no vertical reference is needed.
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.start.linkTo(
            anchor = firstRef.end,
            margin = 8.dp,
        )
        constrainAs.end.linkTo(
            anchor = secondRef.start,
            margin = 16.dp,
        )
        // fillToConstraints sets the width to the space between the start and end anchors after
        // margins. If firstRef ends at 40.dp and secondRef starts at 200.dp, the width is 200 - 16
        // - (40 + 8) = 136.dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
