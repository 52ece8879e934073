package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Uses a 10 dp margin against constrainAs.parent and a 2 dp margin against ref, so the element sits
 * close to ref.
 */
internal class ThreeDotsLambda(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
        constrainAs.top.linkTo(ref.top, 2.dp)
    }

}
