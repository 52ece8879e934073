/*
 * Publishes the ConstraintLayout Measurer as the layout's design info provider in semantics; the
 * file-level suppressions let this code reach the internal designInfoProvider and Measurer
 * declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.screens.activities.multiple_stops.ui.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Attaches the constraint layout state to the semantics of the layout.
 */
class SemanticsConstraintBlock(private val layoutState: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // The Measurer passed in is stored as it is, so anything reading this semantics property
        // sees that layout's own measuring state.
        scope.designInfoProvider = layoutState
    }
}
