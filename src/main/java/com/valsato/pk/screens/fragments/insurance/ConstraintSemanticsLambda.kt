@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.screens.fragments.insurance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Wraps the given constraints so they can be passed wherever a receiver lambda is expected.
 */
class ConstraintSemanticsLambda(
    private val constraints: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Delegates to the designInfoProvider setter with the receiver and the constraints captured at construction.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = constraints
    }
}
