package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Uses two different targets: reference, and anchor, which is a ConstraintLayoutBaseScope.VerticalAnchor rather than a ConstrainedLayoutReference.
 */
class BankNameConstraints(private val reference: ConstrainedLayoutReference, private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(reference.start)
            end.linkTo(anchor)
            // This runs after both start/end links and before the top link.
            width = Dimension.fillToConstraints
            top.linkTo(reference.bottom, 10.dp)
        }
    }
}
