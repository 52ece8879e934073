/*
 * Places a composable in a ConstraintLayout, with its top just below ref and its start inset from
 * the parent.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ref supplies only the bottom anchor, 4.dp away. The start link goes to constrainAs.parent.start with
 * 24.dp.
 */
private class CaptionConstraintBlock(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyCaptionConstraints(constrainAs)
    }

    fun applyCaptionConstraints(constrainAs: ConstrainScope) {
        // Only top and start are linked, so nothing holds the bottom or end edges and the layout
        // positions the item from these two edges alone.
        constrainAs.top.linkTo(
            anchor = ref.bottom,
            margin = 4.dp,
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 24.dp,
        )
    }
}
