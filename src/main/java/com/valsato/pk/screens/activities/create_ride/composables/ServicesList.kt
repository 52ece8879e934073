/*
 * Renders a horizontally scrolling row of ride service cards, one per RideCreationService, and
 * reports taps back to the caller by list position. ServicesList derives two values from the whole
 * list: the scroll target from the first selected entry, and one card height shared by all cards,
 * which depends on whether any entry has a discount. It passes each entry to ServiceItem.
 * ServiceItem reads the entry's flags for selection, discount and payment mode, and from them
 * chooses colours, dimming, badges and which fare texts to show. Neither function keeps any
 * selection state of its own, so what appears selected changes only when the caller passes a list
 * with different isSelected values.
 */
package com.valsato.pk.screens.activities.create_ride.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valsato.pk.R
import com.valsato.pk.bookbytime.bottomsheet.Divider as HorizontalLine
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Stateless apart from scroll position: a tap only invokes onServiceIconClicked, and the
 * highlighted card follows isSelected in the list passed in.
 */
@Composable
fun ServicesList(
    list: List<RideCreationService>,
    onServiceIconClicked: (position: Int) -> Unit,
) {
    val listState = rememberLazyListState()

    // Yields -1 when no entry is selected. If several are selected, only the first counts as the
    // scroll target.
    val selectedIndex = list.indexOfFirst { it.isSelected }

    // Keyed on the index, so the scroll runs only when the selected position changes, not on every
    // recomposition with the same selection.
    LaunchedEffect(selectedIndex) {
        // Skips scrolling when nothing is selected, because -1 is not a valid item index.
        if (selectedIndex != -1) {
            listState.animateScrollToItem(selectedIndex)
        }
    }
    // Discounted services need room for the extra discounted price line
    val height = if (list.any { it.isDiscountApplied }) {
        // Every card gets the same height, so one discounted entry makes all cards taller. With 95
        // and the 76dp card aligned to the bottom, 19dp of the 34dp discount tag shows above the
        // card. With 80, only a 4dp strip is left above the card.
        95
    } else {
        80
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The position is found with list.indexOf(item), which matches by equality. If two entries
        // compare equal, a tap on either reports the first one's index.
        items(items = list) { item ->
            ServiceItem(
                height = height.dp,
                modifier = Modifier.clickable { onServiceIconClicked(list.indexOf(item)) },
                rideCreationService = item
            )
        }
    }
}

/**
 * Draws one fixed-width card. The outer Box stacks a discount tag at the top and the card body at
 * the bottom, and later children in a Box draw over earlier ones. Below the card, a green
 * underline appears only for the selected entry.
 */
@Composable
fun ServiceItem(height: Dp, modifier: Modifier, rideCreationService: RideCreationService) {
    Column(modifier = modifier.width(74.dp)) {
        // Height comes from ServicesList and is shared by all cards. It decides how much of the
        // tag stays visible above the 76dp body.
        Box(modifier = Modifier.height(height)) {
            val backgroundColor = colorResource(
                if (rideCreationService.isSelected) R.color.color_E3FBED
                else R.color.white_f9f9f9
            )
            // Unselected cards draw the icon, badges and fares at 45% opacity, and a selection
            // change fades between the two levels.
            val alpha by animateFloatAsState(
                targetValue = if (rideCreationService.isSelected) 1f else 0.45f,
                label = ""
            )
            // Tag title colour follows the tag background: black on the selected green tag, white
            // on the unselected purple one.
            val nameColor by animateColorAsState(
                targetValue = if (rideCreationService.isSelected) Color.Black else Color.White,
                label = ""
            )
            val tagColor by animateColorAsState(
                targetValue = colorResource(
                    if (rideCreationService.isSelected) R.color.color_41E483
                    else R.color.color_A066E7
                ),
                label = ""
            )
            Column(modifier = Modifier.align(Alignment.TopCenter)) {
                // The tag slides in from the right and fades in when a discount turns on, and
                // reverses when it turns off.
                AnimatedVisibility(
                    visible = rideCreationService.isDiscountApplied,
                    modifier = Modifier,
                    enter = slideInHorizontally(initialOffsetX = { it }) + fadeIn(),
                    exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut(),
                    label = ""
                ) {
                    Box(
                        modifier = Modifier
                            .height(34.dp)
                            .fillMaxWidth()
                            .background(
                                tagColor,
                                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            )
                    ) {
                        Text(
                            text = rideCreationService.title,
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .align(Alignment.TopCenter),
                            color = nameColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            // Declared after the tag column, so this body draws over the tag's lower part and
            // leaves only its top strip visible.
            Box(
                modifier = Modifier
                    .height(76.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(backgroundColor, shape = RoundedCornerShape(24))
            ) {
                // When the image fails to load, the entry's own placeHolder drawable is used, or
                // the shared image_placeholder when placeHolder is null.
                AsyncImage(
                    model = rideCreationService.imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .size(45.dp)
                        .alpha(alpha)
                        .align(Alignment.TopCenter),
                    error = painterResource(id = rideCreationService.placeHolder ?: R.drawable.image_placeholder)
                )
                // Codes 45 and 53 get a text badge, code 48 gets an icon plus a text badge, and
                // every other code gets none. The badges sit right of centre, near the top of the
                // icon.
                when (rideCreationService.serviceCode) {
                    45, 53 -> {
                        Text(
                            text = "AC",
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(start = 30.dp, top = 10.dp)
                                .alpha(alpha),
                            color = colorResource(id = R.color.color_333333),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    48 -> {
                        Row(
                            modifier = Modifier
                                .padding(start = 34.dp, top = 10.dp)
                                .align(Alignment.TopCenter),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This icon has no alpha modifier, so it stays fully opaque on
                            // unselected cards while the text beside it dims.
                            Image(
                                painter = painterResource(id = R.drawable.ic_plus_green),
                                contentDescription = "",
                                modifier = Modifier.size(10.dp)
                            )
                            Text(
                                text = "PLUS",
                                modifier = Modifier.alpha(alpha),
                                color = colorResource(id = R.color.color_333333),
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    else -> {}
                }
                // Pinned to the bottom of the card and holds the main fare plus either the
                // discounted fare or a spacer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shown when either fare string is non-empty, and animates in once a fare
                    // arrives.
                    AnimatedVisibility(
                        visible = rideCreationService.actualFare.isNotEmpty() ||
                            rideCreationService.btcActual.isNotEmpty()
                    ) {
                        // btcActual is shown only when BTC payment mode and the BTC discount both
                        // hold. Every other combination shows actualFare.
                        val fare = if (rideCreationService.isPaymentModeBtc && rideCreationService.isBtcDiscountApplied) {
                            rideCreationService.btcActual
                        } else if (rideCreationService.isPaymentModeBtc) {
                            rideCreationService.actualFare
                        } else {
                            rideCreationService.actualFare
                        }
                        Text(
                            text = CommonUtils.formatInteger(fare),
                            modifier = Modifier
                                .offset(y = 4.dp)
                                .alpha(alpha),
                            color = colorResource(id = R.color.color_333333),
                            fontSize = 12.sp,
                            fontWeight = if (rideCreationService.isSelected) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = poppinsFontFamily,
                            // The original fare is struck through when a discount applies
                            style = if (rideCreationService.isDiscountApplied) {
                                TextStyle(textDecoration = TextDecoration.LineThrough)
                            } else {
                                TextStyle()
                            }
                        )
                    }

                    if (rideCreationService.isDiscountApplied) {
                        // The discounted amount comes from the first bid entry whose
                        // selected_value is exactly true. It uses the BTC bid list under the same
                        // two-flag condition as the main fare, and the regular list otherwise.
                        val discountedValue =
                            if (rideCreationService.isPaymentModeBtc && rideCreationService.isBtcDiscountApplied) {
                                rideCreationService.btcBidValues.firstOrNull { it.selected_value == true }?.discounted_value
                            } else {
                                rideCreationService.bidValues.firstOrNull { it.selected_value == true }?.discounted_value
                            }
                        // If no bid entry is selected, the value is null and the line shows an
                        // empty string while still taking its row.
                        Text(
                            text = discountedValue?.let { CommonUtils.formatInteger(it.toString()) } ?: "",
                            modifier = Modifier.alpha(alpha),
                            color = colorResource(id = R.color.color_333333),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFontFamily
                        )
                    } else {
                        // Holds a gap below the main fare when there is no discount line, so the
                        // fare text does not sit flush against the card's bottom edge.
                        Spacer(modifier = Modifier.height(13.dp))
                    }
                }
            }
        }

        // Only the selected card gets this indicator, so card heights differ by 7dp (4dp spacer
        // plus 3dp line) between selected and unselected entries.
        if (rideCreationService.isSelected) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                // Spans 35% of the 74dp column, about 26dp, centred under the card.
                HorizontalLine(
                    color = colorResource(R.color.color_41E483),
                    modifier = Modifier
                        .height(3.dp)
                        .fillMaxWidth(0.35f)
                )
            }
        }
    }
}
