package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2
import androidx.constraintlayout.compose.l_2

/**
 * Uses two different targets: reference, and anchor, which is an l_2.c_2 rather than an i_2.
 */
class BankNameConstraints(private val reference: i_2, private val anchor: l_2.c_2) :
    (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(F(), reference.l(), 0.0f, 0.0f, 6, null)
            e1_2.a.a(t(), anchor, 0.0f, 0.0f, 6, null)
            // This runs after both e1_2 links and before the k0_2 link.
            l0(c0_2.a_4.a())
            k0_2.a.a(H(), reference.g(), androidx.compose.ui.unit.i_2.h(10), 0.0f, 4, null)
        }
    }
}
