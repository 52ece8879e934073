package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

internal class OffersLayoutThreeRefConstraints(
    private val first: i_2,
    private val second: i_2,
    private val third: i_2
) : (h_2) -> Unit {

    /**
     * Mask 60 defaults the four middle 0.0f values but not the last, which is applied as 0.0f.
     */
    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        h_2.R(constrainAs,
            first.l(),
            second.l(),
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            60,
            null)
        // Only third gets a margin here: 5.dp.value, which is 5f.
        k0_2.a.a(
            constrainAs.H(),
            third.g(),
            5.dp.value,
            0.0f,
            4,
            null)
    }
}
