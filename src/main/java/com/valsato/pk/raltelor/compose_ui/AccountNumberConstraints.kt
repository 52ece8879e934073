package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

/**
 * Positioned against two elements. The 5 dp and 2 dp offsets apply to reference and other; the
 * k0_2 link has none.
 */
class AccountNumberConstraints(private val reference: i_2, private val other: i_2) :
    (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(F(), reference.i(), androidx.compose.ui.unit.i_2.h(5), 0.0f, 4, null)
            e1_2.a.a(t(), other.l(), androidx.compose.ui.unit.i_2.h(2), 0.0f, 4, null)
            k0_2.a.a(H(), reference.n(), 0.0f, 0.0f, 6, null)
            l0(c0_2.a_4.a())
        }
    }
}
