package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ref supplies only the g() anchor, 4.dp away. The F() link goes to constrainAs.x().l() with
 * 24.dp.
 */
private class CaptionConstraintBlock(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyCaptionConstraints(constrainAs)
    }

    fun applyCaptionConstraints(constrainAs: ConstrainScope) {
        constrainAs.H().a(
            anchor = ref.g(),
            margin = 4.dp,
        )
        constrainAs.F().a(
            anchor = constrainAs.x().l(),
            margin = 24.dp,
        )
    }
}
