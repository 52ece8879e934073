@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Public, unlike the other blocks in this package. It passes the receiver and layoutState to
 * the designInfoProvider setter as given.
 */
class SemanticsBlock(
    private val layoutState: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    fun applySemantics(
        semantics: SemanticsPropertyReceiver
    ) {
        semantics.designInfoProvider = layoutState
    }
}
