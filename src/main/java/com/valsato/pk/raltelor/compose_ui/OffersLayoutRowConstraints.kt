package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.c0_2

internal class OffersLayoutRowConstraints(
    private val first: i_2,
    private val second: i_2
) : (h_2) -> Unit {

    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        e1_2.a.a(constrainAs.F(), first.i(), 10.dp.value, 0.0f, 4, null)
        // Mask 6, unlike 4, defaults the margin too, so these 0.0f values are not applied.
        e1_2.a.a(constrainAs.t(), second.l(), 0.0f, 0.0f, 6, null)
        constrainAs.l0(c0_2.a_4.a())
        // Mask 60 keeps 0.2f explicit.
        h_2.Q(constrainAs, first.n(), first.g(), 0.0f, 0.0f, 0.0f, 0.0f, 0.2f, 60, null)
    }
}
