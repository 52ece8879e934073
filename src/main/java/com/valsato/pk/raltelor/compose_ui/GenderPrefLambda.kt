/*
 * Constrains an element to start where topRef starts and to sit 5 dp below bottomRef's bottom
 * edge.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GenderPrefLambda(
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the start is set horizontally, so the end stays free and the element keeps its own
        // width.
        constrainAs.start.linkTo(topRef.start)
        constrainAs.top.linkTo(bottomRef.bottom, 5.dp)
    }
}
