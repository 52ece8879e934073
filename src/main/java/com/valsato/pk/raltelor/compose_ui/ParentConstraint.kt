/*
 * Pins an element to the parent's end edge, vertically centred in the parent.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentConstraint: Function1<ConstrainScope, Unit> = {
    it.apply {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
