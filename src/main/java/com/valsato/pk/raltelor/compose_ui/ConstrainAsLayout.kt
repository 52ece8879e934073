package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.k0_2

/**
 * Holds no state, so this single object serves every use. Both links target x(); only the second
 * is offset, by 10 dp.
 */
object ConstrainAsLayout : (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(F(), x().l(), 0.0f, 0.0f, 6, null)
            k0_2.a.a(H(), x().n(), androidx.compose.ui.unit.i_2.h(10), 0.0f, 4, null)
        }
    }
}
