package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Builds constraints for one ConstrainScope. It holds the single reference whose n() anchor the
 * first link uses.
 */
private class IconConstraintBlock(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyIconConstraints(constrainAs)
    }

    fun applyIconConstraints(constrainAs: ConstrainScope) {
        constrainAs.s().a(
            anchor = ref.n(),
            margin = 4.dp,
        )
        // This call and the next share the anchor constrainAs.x().l() and differ only in margin.
        // They run in this order.
        constrainAs.F().a(
            anchor = constrainAs.x().l(),
            margin = 8.dp,
        )
        constrainAs.F().a(
            anchor = constrainAs.x().l(),
            margin = 24.dp,
        )
    }
}
