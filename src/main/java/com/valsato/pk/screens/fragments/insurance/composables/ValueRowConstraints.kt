/*
 * Constraint block for the label-and-amount column. Its top and bottom are tied to the message's
 * top and bottom, which centres it vertically on the message, and it starts 24dp after the gap
 * spacer's end.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ValueRowConstraints(private val messageRef: ConstrainedLayoutReference, private val dividerRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.applyConstraints()
    private fun ConstrainScope.applyConstraints() {
        top.linkTo(messageRef.top)
        start.linkTo(dividerRef.end, margin = 24.dp)
        bottom.linkTo(messageRef.bottom)
    }
}
