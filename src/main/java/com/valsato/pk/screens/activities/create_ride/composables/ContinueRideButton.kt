/*
 * Supplies the label for a continue-with-ride button as reusable content. It shows the localized
 * text in the primary font, semibold at 16sp, in color_41E483.
 */
package com.valsato.pk.screens.activities.create_ride.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import components.StringAppText
import app.theme.Typography

import com.valsato.pk.R

object ContinueRideButton {

    /**
     * Its RowScope receiver type matches button content slots such as a Material Button's, so it
     * can be passed in directly.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        ContinueButtonContent()
    }

    @Composable
    private fun RowScope.ContinueButtonContent() {
        StringAppText(
            value = stringResource(R.string.continue_with_ride),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = Typography.getPrimaryFontFamily(),
                fontWeight = FontWeight.SemiBold,
                color = colorResource(R.color.color_41E483)
            )
        )
    }
}
