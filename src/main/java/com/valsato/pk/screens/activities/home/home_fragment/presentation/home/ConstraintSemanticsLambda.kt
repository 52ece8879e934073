/*
 * Provides a semantics block that stores the given Measurer as the receiver's designInfoProvider.
 * The file-level suppressions let it reach constraintlayout members that are not otherwise visible
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Semantics block that applies a [Measurer] to the receiver via the designInfoProvider setter.
 */
class ConstraintSemanticsLambda(
    private val constraintSet: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    private fun applyConstraintSemantics(semantics: SemanticsPropertyReceiver) {
        // Each call assigns the same Measurer, so running the block repeatedly leaves the property
        // unchanged.
        semantics.designInfoProvider = constraintSet
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyConstraintSemantics(semantics)
    }
}
