package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.z_2
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 given to Lambda must match the single parameter of invoke.
 */
class ConstraintLayoutSemanticsBlock(private val layoutState: s0_2) :
    Lambda<Unit>(1), (z_2) -> Unit {

    override fun invoke(semanticsReceiver: z_2) {
        c1_2.l(semanticsReceiver, layoutState)
    }
}
