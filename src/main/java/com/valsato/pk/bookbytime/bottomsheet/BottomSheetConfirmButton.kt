/*
 * Supplies the bottom sheet's confirm button as a composable lambda that draws the confirm string
 * in upper case, white and semi-bold, using the app's fixed text size and primary font.
 */
package com.valsato.pk.bookbytime.bottomsheet

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.Typography

import com.valsato.pk.R

/**
 * Confirm button content for Book By Time
 */
internal object BottomSheetConfirmButton {

    /**
     * Kept as a lambda property so callers can pass it into a composable slot without calling the
     * private renderer.
     */
    val confirmButtonContent: @Composable () -> Unit = { renderConfirmButton() }
    /**
     * Default confirm button
     *
     */
    @Composable
    private fun renderConfirmButton() {
        // uppercase() ignores the device locale, so the label is capitalized the same way in every
        // language.
        Text(
            text = stringResource(R.string.confirm).uppercase(),
            style = TextStyle(
                color = colorResource(R.color.white),
                fontSize = Typography.getFixedTextSize(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = Typography.getPrimaryFontFamily()
            ),
        )
    }
}
