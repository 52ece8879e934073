package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.z_2
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Keeps the layout state so each run of the semantics block passes the same state to c1_2.l.
 */
class SemanticsLayout(private val layoutState: s0_2) : (z_2) -> Unit {
    override fun invoke(semantics: z_2) {
        c1_2.l(semantics, layoutState)
    }
}
