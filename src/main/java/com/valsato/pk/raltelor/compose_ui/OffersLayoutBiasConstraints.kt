package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OffersLayoutBiasConstraints(
    private val first: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Trailing ints are the default-argument masks of the library calls
        constrainAs.end.linkTo(first.start)
        // Mask 60 keeps 0.8f explicit; mask 6 above defaults the first call's margin.
        constrainAs.linkTo(first.top, first.bottom, bias = 0.8f)
    }
}
