/*
 * Draws one delivery batch item as content for an animated visibility block: a divider, the
 * address with a remove icon, a cash-on-delivery and fare row, an optional fare message and, when
 * expanded, a status row. The class implements the composable function type taking an
 * AnimatedVisibilityScope, so an instance can be passed wherever such a content lambda is
 * expected. invoke forwards straight to drawItem. The item, the expanded flag and the remove
 * callback are fixed when the instance is built, so new values need a new instance. The close icon
 * is the only way to reach the remove callback, and it works only while the item is not expanded.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState
import com.valsato.pk.utils.poppinsFontFamily
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.theme2.clickableWithoutRipple

internal class AnimatedItemContent(
    private val item: BatchItemState,
    private val expanded: Boolean,
    private val onRemove: () -> Unit,
) : (@Composable (AnimatedVisibilityScope) -> Unit) {
    /**
     * Passes the scope through to drawItem unchanged; the Compose compiler passes the composer and
     * change flags.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        drawItem(scope)
    }
    /**
     * Everything sits in one column centered horizontally, so each divider and row narrower than
     * full width ends up in the middle.
     */
    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
        fun drawItem(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top divider: a 1 dp line at 70% of the column width, matching the dividers further
            // down.
            Box(Modifier
                .height(1.dp).fillMaxWidth(0.7f).background(colorResource(R.color.grey_e0e0e0)))
            Spacer(Modifier.height(8.dp))
            // The address text and the close icon share this box at 90% width. The text is
            // indented 32 dp and capped at three lines with an ellipsis, and the icon is pinned to
            // the top end. For example, apartment "4B" with address "12 Main St" shows as "4B, 12
            // Main St", and an empty apartment drops the prefix and its comma. The icon's
            // CallbackAction is remembered per onRemove, so recompositions reuse one instance.
            // While expanded, alpha 0 hides the icon but keeps its 16 dp space, and the plain
            // Modifier gives it no click handler.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f),
            ) {
                // Address text/view
                Text(
                    text = "${if (item.deliverTo.apartment.textFieldValue.isNotEmpty()) "${item.deliverTo.apartment.textFieldValue}, " else ""}${item.deliverTo.location?.address}",
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = 32.dp).fillMaxWidth(0.7f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W400,
                    color = colorResource(R.color.color_626262),
                    fontFamily = poppinsFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
                // Remove action, made transparent while expanded
                Image(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(R.color.color_626262)),
                    modifier = Modifier.alpha(if (expanded) 0f else 1f).size(16.dp).align(Alignment.TopEnd).then(remember(onRemove) { CallbackAction(onRemove) }.let { if (expanded) Modifier else Modifier.clickableWithoutRipple(it) }),
                )
            }
            // This spacing and divider close the address block, and another 8 dp gap follows.
            Spacer(Modifier.height(8.dp))
            Box(Modifier
                .height(1.dp).fillMaxWidth(0.7f).background(colorResource(R.color.grey_e0e0e0)))
            Spacer(Modifier.height(8.dp))

            // Cash on delivery and fare
            Row(
                modifier = Modifier.fillMaxWidth(0.7f),
            ) {
                // The cash-on-delivery label and amount appear only for parcels flagged cod. Their
                // trailing 8 dp spacer separates them from the fare, so a non-COD row starts
                // directly with the fare.
                if (item.parcel.cod) {
                    Text(
                        text = stringResource(R.string.cod),
                        fontWeight = FontWeight.W500,
                        fontSize = 10.sp,
                        color = colorResource(R.color.color_333333),
                        fontFamily = poppinsFontFamily,
                    )
                    // The parcel value field text is shown as typed after a colon, with no number
                    // formatting.
                    Text(
                        text = ": ${item.parcel.parcelValue.textFieldValue}",
                        fontWeight = FontWeight.W500,
                        fontSize = 10.sp,
                        color = colorResource(R.color.color_333333),
                        fontFamily = poppinsFontFamily,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // The fare label and value are shown whatever the COD flag is.
                Text(
                    text = stringResource(R.string.fare),
                    fontWeight = FontWeight.W500,
                    fontSize = 10.sp,
                    color = colorResource(R.color.color_333333),
                    fontFamily = poppinsFontFamily,
                )
                // item.fare is inserted by string interpolation, so its toString form is what
                // appears.
                Text(
                    text = ": ${item.fare}",
                    fontWeight = FontWeight.W500,
                    fontSize = 10.sp,
                    color = colorResource(R.color.color_333333),
                    fontFamily = poppinsFontFamily,
                )
            }
            Spacer(Modifier.height(8.dp))
            // Fare info
            if (item.fareMessage.isNotEmpty()) {
                // This text and its own 8 dp spacer are drawn only for a non-empty fareMessage, so
                // an empty message adds no gap.
                Text(
                    text = item.fareMessage,
                    fontWeight = FontWeight.W500,
                    color = colorResource(R.color.color_A066E7),
                    fontFamily = poppinsFontFamily,
                    fontSize = 10.sp,
                    modifier = Modifier.fillMaxWidth(0.7f).wrapContentHeight(),
                )
                Spacer(Modifier.height(8.dp))
            }
            // The extra divider and the status row are drawn only while expanded, which is also
            // when the close icon is hidden and not clickable.
            if (expanded) {
                Box(Modifier
                    .height(1.dp).fillMaxWidth(0.7f).background(colorResource(R.color.grey_e0e0e0)))
                Spacer(Modifier.height(8.dp))
                // Status
                Row(
                    modifier = Modifier.fillMaxWidth(0.7f),
                ) {
                    Text(
                        text = "Status: ",
                        fontWeight = FontWeight.W500,
                        fontSize = 10.sp,
                        color = colorResource(R.color.color_333333),
                        fontFamily = poppinsFontFamily,
                    )
                    // The status text is lowercased, underscores become spaces, and the first
                    // character is title-cased. For example, "IN_PROGRESS" becomes "In progress".
                    // The color falls back to IN_PROGRESS when status is null.
                    Text(
                        text = (item.status ?: DeliveryBatchStatus.IN_PROGRESS).toString().lowercase().replace("_", " ").replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() },
                        fontWeight = FontWeight.W500,
                        fontSize = 10.sp,
                        color = statusColor(item.status ?: DeliveryBatchStatus.IN_PROGRESS),
                        fontFamily = poppinsFontFamily,
                    )
                }
            }
            // A closing 12 dp gap, larger than the 8 dp gaps between sections, ends the item.
            Spacer(Modifier.height(12.dp))
        }
    }
}
