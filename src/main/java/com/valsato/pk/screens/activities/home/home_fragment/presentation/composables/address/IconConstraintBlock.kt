package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Builds constraints for one ConstrainScope. It holds the single reference whose top anchor the
 * first link uses.
 */
private class IconConstraintBlock(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyIconConstraints(constrainAs)
    }

    fun applyIconConstraints(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(
            anchor = ref.top,
            margin = 4.dp,
        )
        // This call and the next share the anchor constrainAs.parent.start and differ only in margin.
        // They run in this order.
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 8.dp,
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 24.dp,
        )
    }
}
