package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state, since anchors come from constrainAs.parent, so one shared instance serves every
 * element.
 */
internal object OffersLayoutCenterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.end.linkTo(constrainAs.parent.end, 5.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
