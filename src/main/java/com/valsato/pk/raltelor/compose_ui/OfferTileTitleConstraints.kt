/*
 * Anchors an element 3 dp below the given reference, with its end edge aligned to that reference's
 * end.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferTileTitleConstraints(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    private val bottomOffset: Dp = 3.dp

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            constrainTitle()
        }
    }

    private fun ConstrainScope.constrainTitle() {
        // The start is left unlinked, so the element grows leftward from the shared end edge.
        end.linkTo(titleRef.end)
        top.linkTo(titleRef.bottom, margin = bottomOffset)
    }
}
