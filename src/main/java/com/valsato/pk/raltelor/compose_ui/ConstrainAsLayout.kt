package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state, so this single object serves every use. Both links target parent; only the second
 * is offset, by 10 dp.
 */
object ConstrainAsLayout : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top, 10.dp)
        }
    }
}
