package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Shared singleton that attaches three anchors directly to constrainAs.parent, with no margins at
 * all.
 */
internal object DefaultRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
