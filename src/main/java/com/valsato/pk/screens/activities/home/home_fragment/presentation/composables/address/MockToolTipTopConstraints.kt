/*
 * Places an element 4dp below the top of its parent, with its horizontal position taken from
 * another element.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MockToolTipTopConstraints(
    private val mockTooltipRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 4.dp)
            // The start edge follows the passed reference, not the parent, so moving that element
            // shifts this one by the same amount.
            start.linkTo(mockTooltipRef.start, 16.dp)
        }
    }
}
