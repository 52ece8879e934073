package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

/**
 * The first link follows reference with no margin, and the second is 20 dp from other.g().
 */
class BalanceConstraints(
    private val reference: i_2, private val other: i_2
) : (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(F(), reference.l(), 0.0f, 0.0f, 6, null)
            k0_2.a.a(H(), other.g(), androidx.compose.ui.unit.i_2.h(20), 0.0f, 4, null)
        }
    }
}
