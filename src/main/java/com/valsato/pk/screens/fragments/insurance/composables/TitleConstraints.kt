/*
 * Constraint block for the thin line drawn above an item when showDivider is set. The line is
 * attached to the parent's top and inset 24dp on both sides.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TitleConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.applyConstraints()
}

private fun ConstrainScope.applyConstraints() {
    top.linkTo(parent.top)
    start.linkTo(parent.start, margin = 24.dp)
    end.linkTo(parent.end, margin = 24.dp)
}
