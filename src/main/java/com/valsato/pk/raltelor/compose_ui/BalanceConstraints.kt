package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The first link follows reference with no margin, and the second is 20 dp from other.bottom.
 */
class BalanceConstraints(
    private val reference: ConstrainedLayoutReference, private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(reference.start)
            top.linkTo(other.bottom, 20.dp)
        }
    }
}
