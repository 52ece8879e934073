package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * It holds no state, so one shared object serves every call. It anchors only to constrainAs.parent,
 * with a 24.dp margin.
 */
private object FooterConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        applyFooterConstraints(constrainAs)
    }

    fun applyFooterConstraints(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 24.dp,
        )
    }
}
