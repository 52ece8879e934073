/*
 * Constraint block for the gap spacer. It takes the message and value-column references, so the
 * spacer sits on the message's top line between the message's end and the value column's start.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DividerConstraints(private val messageRef: ConstrainedLayoutReference, private val valueRowRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.applyConstraints()
    private fun ConstrainScope.applyConstraints() {
        top.linkTo(messageRef.top)
        start.linkTo(messageRef.end)
        end.linkTo(valueRowRef.start)
    }
}
