package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.c1_2
import androidx.constraintlayout.compose.s0_2

/**
 * Public, unlike the other blocks in this package. It passes the receiver and layoutState to
 * c1_2.l as given.
 */
class SemanticsBlock(
    private val layoutState: s0_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    fun applySemantics(
        semantics: SemanticsPropertyReceiver
    ) {
        c1_2.l(semantics, layoutState)
    }
}
