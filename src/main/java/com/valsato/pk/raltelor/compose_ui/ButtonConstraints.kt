package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.c0_2
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.k0_2

/**
 * Callers must supply both firstRef and secondRef, though useFirst picks only one of them for each
 * call.
 */
class ButtonConstraints(
    private val startRef: i_2,
    private val useFirst: Boolean,
    private val firstRef: i_2,
    private val secondRef: i_2,
    private val endRef: i_2
) : (h_2) -> Unit {
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            e1_2.a.a(F(), startRef.l(), 0.0f, 0.0f, 6, null)
            // Whichever ref is chosen gets the same 2 dp offset, so switching useFirst moves only
            // the target.
            if (useFirst) {
                e1_2.a.a(t(), firstRef.l(), androidx.compose.ui.unit.i_2.h(2), 0.0f, 4, null)
            } else {
                e1_2.a.a(t(), secondRef.l(), androidx.compose.ui.unit.i_2.h(2), 0.0f, 4, null)
            }
            k0_2.a.a(H(), endRef.g(), 0.0f, 0.0f, 6, null)
            l0(c0_2.a_4.a())
        }
    }
}
