/*
 * Shows a full-width label on a white background, colored with R.color.color_41E583 and styled
 * with typography.labelStyle; the caller's modifier is applied before the fill and background, so
 * padding it adds sits outside the white area.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.valsato.pk.R
import theme.typography

@Composable
fun SavedLocationText(text: String,modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        color = colorResource(id = R.color.color_41E583),
        style = typography.labelStyle
    )
}

/**
 * Renders the label with fixed sample text so it can be viewed in the IDE preview.
 */
@Preview
@Composable
fun SavedLocationPreview() {
    SavedLocationText(text = "Saved Location", modifier = Modifier)
}
