package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2
import kotlin.jvm.functions.Function1

/**
 * Holds one anchor fixed at construction. Each anchor needs its own instance, and invoke only
 * forwards the scope to applyConstraints.
 */
internal class PaymentConstraintsBlock(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    fun applyConstraints(constrainAs: ConstrainScope) {
        // Link to the parent with default margins (mask 6), then to the anchor with a 20dp margin (mask 4)
        e1_2.a.a(constrainAs.t(), constrainAs.x().i(), 0f, 0f, 6, null)
        k0_2.a.a(constrainAs.H(), anchor.g(), 20.dp, 0f, 4, null)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
