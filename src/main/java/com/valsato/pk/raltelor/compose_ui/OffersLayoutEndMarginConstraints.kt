package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

internal class OffersLayoutEndMarginConstraints(
    private val first: i_2
) : (h_2) -> Unit {

    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        e1_2.a.a(constrainAs.t(), first.i(), 0.0f, 0.0f, 6, null)
        // Mask 4 lets 7.dp.value, the float 7f, through; the call above uses 6 and takes the
        // default margin.
        k0_2.a.a(
            constrainAs.H(),
            first.g(),
            7.dp.value,
            0.0f,
            4,
            null)
    }
}
