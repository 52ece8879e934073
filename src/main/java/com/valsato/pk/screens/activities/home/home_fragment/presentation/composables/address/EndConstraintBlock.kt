package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state. It anchors only to constrainAs.parent, linking end to its end anchor 16.dp away.
 */
private object EndConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyEndConstraints(constrainAs)
    }

    fun applyEndConstraints(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = 16.dp,
        )
    }
}
