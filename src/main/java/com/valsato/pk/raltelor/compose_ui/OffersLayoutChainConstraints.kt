package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2
import androidx.constraintlayout.compose.c0_2

internal class OffersLayoutChainConstraints(
    private val first: i_2,
    private val second: i_2
) : (h_2) -> Unit {

    /**
     * Mask 60 defaults only the four middle 0f values; the final 0.0f is passed through and
     * applied.
     */
    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        h_2.R(constrainAs,
            first.l(),
            second.l(),
            0f,
            0f,
            0f,
            0f,
            0.0f,
            60,
            null)
        constrainAs.l0(c0_2.a_4.a())
        // Mask 6 defaults the margin, unlike mask 4 elsewhere.
        k0_2.a.a(
            constrainAs.H(),
            first.g(),
            0.0f,
            0.0f,
            6,
            null)
    }
}
