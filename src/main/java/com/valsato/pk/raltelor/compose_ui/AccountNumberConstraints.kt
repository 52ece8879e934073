package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Positioned against two elements. The 5 dp and 2 dp offsets apply to reference and other; the
 * top link has none.
 */
class AccountNumberConstraints(private val reference: ConstrainedLayoutReference, private val other: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(reference.end, 5.dp)
            end.linkTo(other.start, 2.dp)
            top.linkTo(reference.top)
            width = Dimension.fillToConstraints
        }
    }
}
