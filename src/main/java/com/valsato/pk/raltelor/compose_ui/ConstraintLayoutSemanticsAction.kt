@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Same delegation as ConstraintLayoutSemanticsScope: invoke passes the receiver and layoutInfo to
 * the designInfoProvider setter unchanged.
 */
class ConstraintLayoutSemanticsAction(
    private val layoutInfo: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = layoutInfo
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }
}
