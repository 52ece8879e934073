/*
 * Two composable buttons that draw a drawable resource and pass taps on. ImageButton wraps
 * Material3's IconButton around a tinted Icon and keeps its ripple. IconButton centers an Image in
 * a Box that has a rounded background, shows no ripple and ignores taps while disabled. Each
 * button labels its image with a fixed string.
 */
@file:JvmName("ButtonKt")

package app.theme2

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

const val ImageButtonDescription = "IMAGE_BUTTON_CONTENT_DESCRIPTION"

const val IconButtonDescription = "ICON_BUTTON_CONTENT_DESCRIPTION"

@Composable
fun ImageButton(
    modifier: Modifier,
    iconModifier: Modifier,
    @DrawableRes iconRes: Int,
    tint: Color,
    onClick: (() -> Unit)? = null
) {
    // The explicit material3 import makes this call resolve to Material3's IconButton, not the one
    // below. With onClick null the button still looks enabled, but a tap does nothing.
    IconButton(
        onClick = {
            onClick?.invoke()
        },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = IconButtonDescription,
            modifier = iconModifier,
            tint = tint
        )
    }
}

/**
 * cornerRadius goes to RoundedCornerShape(Int), which reads it as a percent of the shorter side:
 * the default 8 on a 40dp box gives 3.2dp corners.
 */
@Composable
fun IconButton(
    enabled: Boolean = true,
    modifier: Modifier = Modifier.Companion,
    cornerRadius: Int = 8,
    backgroundColor: Color,
    tint: Color = Color.Companion.Unspecified,
    @DrawableRes iconRes: Int,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
            modifier
                // Stays clickable while disabled; the click is just ignored.
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { if (enabled) onClick() },
                )
                .background(color = backgroundColor, shape = RoundedCornerShape(cornerRadius)),
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = ImageButtonDescription,
            modifier = Modifier.Companion.align(Alignment.Companion.Center).size(iconSize),
            colorFilter = if (tint != Color.Companion.Unspecified) ColorFilter.Companion.tint(tint) else null,
        )
    }
}
