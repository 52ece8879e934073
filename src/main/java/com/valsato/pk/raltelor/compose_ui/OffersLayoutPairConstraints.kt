package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

internal class OffersLayoutPairConstraints(
    private val first: i_2,
    private val second: i_2
) : (h_2) -> Unit {

    /**
     * Both calls use mask 6, so their 0.0f margins are defaulted; a nonzero margin needs mask 4.
     */
    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        e1_2.a.a(
            constrainAs.F(),
            first.l(),
            0.0f,
            0.0f,
            6,
            null
        )
        k0_2.a.a(
            constrainAs.H(),
            second.g(),
            0.0f,
            0.0f,
            6,
            null)
    }
}
