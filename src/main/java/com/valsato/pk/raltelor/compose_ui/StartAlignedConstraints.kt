/*
 * Pins a composable to its parent's start edge and centres it vertically, mirroring
 * EndAlignedConstraints.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

class StartAlignedConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    companion object {
        /**
         * Stateless, so a single shared instance can be reused wherever this alignment is needed.
         */
        val instance = StartAlignedConstraints()
    }

}
