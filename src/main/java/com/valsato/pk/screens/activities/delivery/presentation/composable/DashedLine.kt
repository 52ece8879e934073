/*
 * Draws dashed horizontal or vertical lines on a Compose Canvas. Each composable remembers a draw
 * lambda and fixes the canvas size along the cross axis to the thickness. It then hands drawing to
 * a private helper, which converts the Dp values to pixels and strokes one line along the canvas's
 * full length.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    thickness: Dp = 2.dp,
    dashLength: Dp = 5.dp,
    dashGap: Dp = 2.dp
) {
    // Keyed on all four styling values, so a new lambda is built only when one of them changes.
    val drawScope: DrawScope.() -> Unit =
        remember(color, thickness, dashLength, dashGap) {
            { drawHorizontalDash(dashLength, dashGap, color, thickness, this) }
        }
    // Only the height is fixed here; the line's length comes from the width set by the caller's
    // modifier.
    Canvas(
        modifier = modifier.height(thickness),
        onDraw = drawScope,
    )
}

private fun drawHorizontalDash(
    dashLength: Dp,
    dashGap: Dp,
    color: Color,
    thickness: Dp,
    drawScope: DrawScope
) = with(drawScope) {
    // Intervals alternate on and off: with the defaults, each 5dp dash is followed by a 2dp gap,
    // starting with a dash at phase 0.
    val dashEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength.toPx(), dashGap.toPx()),
        0f
    )
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = thickness.toPx(),
        pathEffect = dashEffect
    )
}


@Composable
fun VerticalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    thickness: Dp = 2.dp,
    dashLength: Dp = 5.dp,
    dashGap: Dp = 2.dp,
) {
    val drawScope: DrawScope.() -> Unit =
        remember(color, thickness, dashLength, dashGap) {
            { drawVerticalDash(dashLength, dashGap, color, thickness, this) }
        }
    // Width is fixed to the thickness; the caller's modifier sets the height that the line spans.
    Canvas(
        modifier = modifier.width(thickness),
        onDraw = drawScope,
    )
}

private fun drawVerticalDash(
    dashLength: Dp,
    dashGap: Dp,
    color: Color,
    thickness: Dp,
    drawScope: DrawScope
) = with(drawScope) {
    val dashEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength.toPx(), dashGap.toPx()),
        0f,
    )

    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(0f, size.height),
        strokeWidth = thickness.toPx(),
        pathEffect = dashEffect,
    )
}
