/*
 * Constraint block for the insurance message text, passed to constrainAs as a plain function
 * value.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object DescriptionConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.applyConstraints()
}

private fun ConstrainScope.applyConstraints() {
    // Top is 16dp and start and bottom are 24dp from the parent edges. Being private, this
    // extension does not clash with the same-named one in TitleConstraints.kt.
    top.linkTo(parent.top, margin = 16.dp)
    start.linkTo(parent.start, margin = 24.dp)
    bottom.linkTo(parent.bottom, margin = 24.dp)
}
