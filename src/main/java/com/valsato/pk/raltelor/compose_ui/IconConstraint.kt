/*
 * Positions an element just after the location text, vertically centred on it by linking both its
 * top and bottom to that text.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IconConstraint(private val locationRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(locationRef.end)
            top.linkTo(locationRef.top)
            bottom.linkTo(locationRef.bottom)
        }
    }
}
