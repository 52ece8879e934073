/*
 * An icon button in Compose: a Box with a rounded background colour and an image centred inside
 * it, tinted only when a tint is given. Clicks show no ripple, and they run onClick only while
 * enabled is true.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every ImageButton image gets this same description, so it does not tell buttons apart.
 */
const val CONTENT_DESCRIPTION = "IMAGE_BUTTON_CONTENT_DESCRIPTION"

@Composable
fun ImageButton(
    enabled : Boolean = true,
    modifier: Modifier = Modifier,
    cornerRadius: Int = 8,
    backgroundColor: Color,
    tintColor: Color = Color.Unspecified,
    @DrawableRes iconRes: Int,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit
) {

    // remember keeps one interaction source across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null) {
                if (enabled) onClick()
            }
            .background(backgroundColor, RoundedCornerShape(cornerRadius))
    ) {

        Image(
            painter = painterResource(iconRes),
            contentDescription = CONTENT_DESCRIPTION,
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize),
            colorFilter = if (tintColor != Color.Unspecified) ColorFilter.tint(tintColor) else null
        )
    }
}
