/*
 * Shared constraint block that places a ConstraintLayout child 16dp from its parent's start and
 * centers it vertically in the parent.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) = it.applyConstraints()

    fun ConstrainScope.applyConstraints() {
        start.linkTo(
            anchor = parent.start,
            margin = 16.dp
        ) // margin-start anchor to parent
        centerVerticallyTo(parent)
    }
}
