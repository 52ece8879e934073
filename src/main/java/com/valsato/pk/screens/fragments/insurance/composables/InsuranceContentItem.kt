/*
 * Public entry point for one insurance row. It forces left-to-right layout, builds a full-width
 * ConstraintLayout and hands that layout's scope to InsuranceContentBody.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.dal.dataclass.data.insurance.MandatoryInsuranceContent

@Composable
fun InsuranceContentItem(item: MandatoryInsuranceContent, showDivider: Boolean = false) {
    // Forcing Ltr keeps start and end constraints mapped to left and right even when Urdu text is
    // shown, so the value column stays on the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        insuranceContentLayout(showDivider = showDivider,item)
    }
}

@Composable
private fun insuranceContentLayout(showDivider: Boolean, content: MandatoryInsuranceContent) {
    val modifier = Modifier.fillMaxWidth()
    ConstraintLayout(modifier) {
        InsuranceContentBody(this, showDivider, content).renderContent()
    }
}
