/*
 * Returns a constraint block that centres an element horizontally in its parent and puts its
 * bottom 16 dp above the top of serviceCategories.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

fun MapCenterOverlayConstraints(serviceCategories: ConstrainedLayoutReference) = { constrainAs: ConstrainScope ->
    with (constrainAs) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(serviceCategories.top, margin = 16.dp)
    }
}
