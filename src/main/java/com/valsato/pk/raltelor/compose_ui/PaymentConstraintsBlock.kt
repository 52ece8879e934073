package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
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
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(anchor.bottom, 20.dp)
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
