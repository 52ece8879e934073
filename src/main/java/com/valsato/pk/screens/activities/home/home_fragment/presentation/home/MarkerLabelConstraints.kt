/*
 * Returns a constraint block that centres an element horizontally in its parent and rests its
 * bottom on the given marker icon anchor.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun MarkerLabelConstraints(markerIcon: ConstraintLayoutBaseScope.HorizontalAnchor) = { constrainAs: ConstrainScope ->
    with(constrainAs) {
        bottom.linkTo(markerIcon)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
