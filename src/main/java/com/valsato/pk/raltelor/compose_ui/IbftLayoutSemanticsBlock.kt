/*
 * Holds one Measurer and, when invoked on a semantics receiver, sets that Measurer as the
 * receiver's designInfoProvider; the Suppress list lets this file reach internal constraint-layout
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IbftLayoutSemanticsBlock(
    private val state: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // Each call assigns the same stored Measurer, so repeated invocations give every receiver
        // one shared provider.
        semantics.designInfoProvider = state
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }
}
