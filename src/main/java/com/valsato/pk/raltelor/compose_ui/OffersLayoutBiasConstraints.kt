package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2

internal class OffersLayoutBiasConstraints(
    private val first: i_2
) : (h_2) -> Unit {

    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        e1_2.a.a(constrainAs.t(), first.l(), 0.0f, 0.0f, 6, null)
        // Mask 60 keeps 0.8f explicit; mask 6 above defaults the first call's margin.
        h_2.Q(
            constrainAs,
            first.n(),
            first.g(),
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.8f,
            60,
            null)
    }
}
