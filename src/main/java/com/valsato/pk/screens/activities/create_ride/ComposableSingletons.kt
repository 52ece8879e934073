package com.valsato.pk.screens.activities.create_ride

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils

import theme.appTypography

/**
 * Tool tip text explaining multiple stops.
 */
@Composable
fun multipleStopsToolTip() {

    // The chained paddings add up to 16dp left and right and 8dp top and bottom.
    Text(
        text = stringResource(id = R.string.multiple_stops_tool_tip_text),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        color = Black,
        fontWeight = FontWeight.Medium,
        style = appTypography.tooltipText
    )

}

// Fills the icon slot with the modifier supplied by the caller
@Composable
fun iconContent(iconModifier: Modifier) {
    // The caller's modifiers apply first, then fillMaxSize stretches the box to the incoming
    // constraints.
    Box(modifier = iconModifier.fillMaxSize())
}

// Fills the icon slot with the modifier supplied by the caller
@Composable
fun altIconContent(iconModifier: Modifier) {
    Box(modifier = iconModifier.fillMaxSize())
}

// Shows the configured insurance tool tip for the user's language, falling back to the bundled string
@Composable
fun mandatoryInsuranceToolTip() {
    // Read on each recomposition; it decides which configured message is tried.
    val isEnglishLanguage = ValsatoUtils.isEnglishLanguage()

    Text(
        text =if (isEnglishLanguage) {
            // A missing config or English message falls back to the bundled resource string.
            CommonUtils.getSettings().mandatoryInsuranceToolTipConfig?.message_en
                ?: stringResource(id = R.string.mandatory_insurance_tool_tip_message)
        } else {
            // Urdu falls back to the same bundled string as English when its configured message is
            // null.
            CommonUtils.getSettings().mandatoryInsuranceToolTipConfig?.message_ur
                ?: stringResource(id = R.string.mandatory_insurance_tool_tip_message)
        },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        color = Black,
        fontWeight = FontWeight.Medium
    )
}
