package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

/**
 * Both links target the given reference with no margin, so this element is placed flush against
 * it.
 */
class IbftTitleConstraints(private val reference: i_2) : (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(t(), reference.i(), 0.0f, 0.0f, 6, null)
            k0_2.a.a(H(), reference.n(), 0.0f, 0.0f, 6, null)
        }
    }
}
