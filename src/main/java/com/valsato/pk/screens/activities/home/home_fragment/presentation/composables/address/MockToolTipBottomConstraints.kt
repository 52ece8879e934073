/*
 * Places an element flush against the bottom of its parent, with horizontal margins applied on
 * both sides.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MockToolTipBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, 0.dp)
            // Linking both start and end with 8dp centers the element between the parent sides.
            start.linkTo(parent.start, 8.dp)
            end.linkTo(parent.end, 8.dp)
        }
    }
}
