/*
 * Pins a composable to its parent's end edge and centres it vertically between the parent's top
 * and bottom.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

class EndAlignedConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance = EndAlignedConstraints()
    }

}
