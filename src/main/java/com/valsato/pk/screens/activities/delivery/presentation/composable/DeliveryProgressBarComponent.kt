/*
 * Draws a three-step horizontal delivery progress bar: pick-up, deliver-to and parcel-details
 * icons, each with a label above it, joined by two dashed lines. The caller passes a
 * DeliveryProgressBarColorState whose color resource ids tint each icon with its label and each
 * connector separately. The current step is shown only through these colors, while the layout
 * stays fixed. Every element is positioned relative to the deliver-to icon, which is centered in
 * the layout.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryProgressBarColorState
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Fills the given modifier's bounds and resolves every color from resource ids during composition,
 * so passing a different colorState re-tints the bar without moving anything.
 */
@Composable
fun DeliveryProgressBarComponent(
    colorState: DeliveryProgressBarColorState, modifier: Modifier
) {
    // Lay out left to right regardless of the locale's direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ConstraintLayout(modifier = modifier) {
            // Creates one reference for each of the eight children below, and each reference is
            // bound once through constrainAs.
            val (pickFromIcon, pickFromText,
                deliverToIcon, deliverToText,
                parcelIcon, parcelText,
                dashedOne, dashedTwo) = createRefs()

            // Centered horizontally over its icon with its bottom touching the icon's top, and
            // sharing pickupColor with that icon so the step's label and glyph change color
            // together.
            Text(text = stringResource(R.string.pick_from_translate),
                modifier = Modifier.constrainAs(pickFromText) {
                    centerHorizontallyTo(pickFromIcon)
                    bottom.linkTo(pickFromIcon.top)
                },
                color = colorResource(colorState.pickupColor),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily)

            // Held 24dp from the start edge, with its top and bottom linked to the deliver-to
            // icon's top and bottom, which centers it vertically on that icon's row.
            Image(painter = painterResource(R.drawable.ic_delivery_pick_from),
                contentDescription = null,
                modifier = Modifier.constrainAs(pickFromIcon) {
                    start.linkTo(parent.start, margin = 24.dp)
                    top.linkTo(deliverToIcon.top)
                    bottom.linkTo(deliverToIcon.bottom)
                },
                colorFilter = ColorFilter.tint(colorResource(colorState.pickupColor))
            )

            // Dimension.fillToConstraints sets the width from the links, so the line runs from 8dp
            // past the pick-up icon to 8dp before the deliver-to icon and stretches or shrinks
            // with the layout's width.
            DashedLine(modifier = Modifier
                .fillMaxWidth()
                .constrainAs(dashedOne) {
                    start.linkTo(pickFromIcon.end, margin = 8.dp)
                    end.linkTo(deliverToIcon.start, margin = 8.dp)
                    top.linkTo(deliverToIcon.top)
                    bottom.linkTo(deliverToIcon.bottom)
                    width = Dimension.fillToConstraints
                },
                color = colorResource(colorState.firstDividerColor))

            Text(text = stringResource(R.string.deliver_to),
                modifier = Modifier.constrainAs(deliverToText) {
                    centerHorizontallyTo(deliverToIcon)
                    bottom.linkTo(deliverToIcon.top)
                },
                color = colorResource(colorState.deliverTo),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily
            )


            // Centered on both axes of the parent, this icon anchors the row: both other icons and
            // both dashed lines link their top and bottom to it.
            Image(
                painter = painterResource(R.drawable.ic_deliver_to),
                contentDescription = null,
                modifier = Modifier.constrainAs(deliverToIcon) {
                    centerTo(parent)
                },
                colorFilter = ColorFilter.tint(colorResource(colorState.deliverTo))
            )


            // Mirrors the first connector between the deliver-to and parcel icons, with its own
            // secondDividerColor so the two segments can show progress independently.
            DashedLine(modifier = Modifier
                .fillMaxWidth()
                .constrainAs(dashedTwo) {
                    top.linkTo(deliverToIcon.top)
                    bottom.linkTo(deliverToIcon.bottom)
                    start.linkTo(deliverToIcon.end, margin = 8.dp)
                    end.linkTo(parcelIcon.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                },
                color = colorResource(colorState.secondDividerColor))

            Text(text = stringResource(R.string.parcel_details),
                modifier = Modifier.constrainAs(parcelText) {
                    centerHorizontallyTo(parcelIcon)
                    bottom.linkTo(parcelIcon.top)
                },
                color = colorResource(colorState.parcelDetails),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily
            )

            // Mirrors the pick-up icon at 24dp from the end edge; because the direction is forced
            // to LTR, end is always the right side.
            Image(
                painter = painterResource(R.drawable.ic_parcel_details),
                contentDescription = null,
                modifier = Modifier.constrainAs(parcelIcon) {
                    end.linkTo(parent.end, margin = 24.dp)
                    top.linkTo(deliverToIcon.top)
                    bottom.linkTo(deliverToIcon.bottom)
                },
                colorFilter = ColorFilter.tint(colorResource(colorState.parcelDetails))
            )
        }
    }
}
