package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

/**
 * The first link targets x() with no margin. The second targets reference.g() with a 20 dp offset.
 */
class AmountConstraints(private val reference: i_2) : (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(t(), x().i(), 0.0f, 0.0f, 6, null)
            k0_2.a.a(H(), reference.g(), androidx.compose.ui.unit.i_2.h(20), 0.0f, 4, null)
        }
    }
}
