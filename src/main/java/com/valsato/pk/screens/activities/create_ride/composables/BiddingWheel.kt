/*
 * Shows a vertical scroll wheel of bid prices and reports which one the user settles on.
 * BidValueSelector sizes the wheel from the available width and owns the list state and the
 * selected index. It hands them to BiddingWheel, which stacks a highlight bar, the scrolling
 * BidValueListing, a price slot and two hint texts. Three effects share flags so that jumps
 * ordered from outside, the user's own drags and the snap after release are told apart, and only a
 * finished drag snaps and reports a new index. Prices are strings and are parsed by
 * toBidAmountOrNull before they are compared.
 */
package com.valsato.pk.screens.activities.create_ride.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.valsato.pk.R
import com.valsato.pk.utils.poppinsFontFamily
import kotlinx.coroutines.launch

/**
 * Keeps the wheel and an external index in step both ways: a new index or list scrolls the wheel,
 * and a released drag reports the centred item through onItemSelected.
 */
@Composable
fun BidValueSelector(
    bidValues: List<String>,
    discountedBidValues: List<String>,
    index: Int,
    onItemSelected: (Int) -> Unit,
    modify: Boolean,
    allRideDetails: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Seeded from index only on the first composition; later changes to index reach it through the
    // first LaunchedEffect below.
    var selectedIndex by remember { mutableStateOf(index) }
    val isProgrammaticScroll = remember { mutableStateOf(false) }
    val isUserScrolling = remember { mutableStateOf(false) }
    val isSnapping = remember { mutableStateOf(false) }

    // True during any scroll, including programmatic jumps and snap animations, not only while a
    // finger is down.
    val isTouching by remember { derivedStateOf { listState.isScrollInProgress } }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // One item is a third of the width and the wheel is three items tall; for example, 360dp
        // gives 120dp items in a 360dp wheel.
        val widthThird = maxWidth / 3
        val density = LocalDensity.current
        // The item height in pixels, used for the half-item rounding when choosing the snap
        // target.
        val densityDp = with(density) { widthThird.toPx() }
        val wheelHeight = 3 * widthThird

        // Moves the wheel to the index handed in from outside
        LaunchedEffect(index, bidValues) {
            // Raised so the position effect below does not count this jump as a user drag and snap
            // again afterwards.
            isProgrammaticScroll.value = true
            isSnapping.value = false
            listState.scrollToItem(index)
            selectedIndex = index
            // Called on the first composition too, so the caller hears the starting index once.
            onItemSelected(index)
            isProgrammaticScroll.value = false
        }
        // Rekeyed on every scroll step; it marks a user drag only when movement happens outside a
        // programmatic jump or a snap.
        LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
            if (!isProgrammaticScroll.value && !isSnapping.value && listState.isScrollInProgress) {
                isUserScrolling.value = true
            }
        }
        // Once the user lets go, snap to the item nearest to the centre and report it
        LaunchedEffect(listState.isScrollInProgress) {
            // Rounds to the nearest item; with 300px items, an offset of 160px is past the 150px
            // midpoint, so the next index is chosen.
            if (!listState.isScrollInProgress && isUserScrolling.value && !isProgrammaticScroll.value) {
                isUserScrolling.value = false
                val targetIndex = if (listState.firstVisibleItemScrollOffset > densityDp / 2) {
                    listState.firstVisibleItemIndex + 1
                } else {
                    listState.firstVisibleItemIndex
                }
                // Drops a target past the last item, which rounding up at the end of the list
                // could otherwise produce.
                if (targetIndex in bidValues.indices) {
                    selectedIndex = targetIndex
                    // The selection is reported before the snap animation starts, not after it
                    // ends.
                    onItemSelected(targetIndex)
                    // Started outside this effect because the animation flips isScrollInProgress,
                    // which restarts the effect and would cancel an animation running inside it.
                    coroutineScope.launch {
                        // While this flag is up, the position effect ignores the animation's
                        // steps, so its end does not set off another snap.
                        isSnapping.value = true
                        listState.animateScrollToItem(targetIndex)
                        isSnapping.value = false
                    }
                }
            }
        }
        // Hides the hint texts and the discounted amount while the wheel moves and shows them
        // again once it stops.
        val showDetails = remember { mutableStateOf(true) }
        LaunchedEffect(isTouching) {
            showDetails.value = !isTouching
        }

        // The selector's modify flag goes to isCustomBidding and allRideDetails goes to
        // bidApplied, which hides the list when true.
        BiddingWheel(
            bidSelectedValue = widthThird,
            listState = listState,
            bidValues = bidValues,
            discountedBidValues = discountedBidValues,
            selectedIndex = selectedIndex,
            bidSelectedContentHeight = wheelHeight,
            modify = showDetails.value,
            isCustomBidding = modify,
            bidApplied = allRideDetails
        ) {
            // The slot is given the full wheel height, and it falls back to an empty string when
            // the discount list has no entry at the selected index.
            DiscountedPrice(
                discountedPrice = discountedBidValues.getOrNull(selectedIndex) ?: "",
                bidSelectedValue = wheelHeight,
                showDiscountLoader = showDetails.value,
                isCustomBidding = allRideDetails,
                bidApplied = modify
            )
        }
    }
}

/** Parses a price that may contain thousands separators. */
fun String.toBidAmountOrNull(): Float? = replace(",", "").toFloatOrNull()

/**
 * Returns false when either list lacks the index or either string does not parse. For custom bids,
 * a discount equal to the bid still counts; otherwise it must be positive and strictly lower. For
 * example, a bid of 1,200 with a discount of 1,200 gives true only when isCustom is set.
 */
fun isBidPriceDiscounted(
    bidValues: List<String>,
    discountedBidValues: List<String>,
    selectedIndex: Int,
    isCustom: Boolean
): Boolean {
    val bidValue = bidValues.getOrNull(selectedIndex)?.toBidAmountOrNull() ?: return false
    val discountValue = discountedBidValues.getOrNull(selectedIndex)?.toBidAmountOrNull() ?: return false

    return if (isCustom) discountValue <= bidValue
    else discountValue > 0 && discountValue < bidValue
}


/**
 * Draws a tinted full-width row with the currency label in the left half and, when allowed, the
 * discounted amount in the right half.
 */
@Composable
fun DiscountedPrice(
    discountedPrice: String,
    bidSelectedValue: Dp,
    showDiscountLoader: Boolean,
    isCustomBidding: Boolean,
    bidApplied: Boolean
) {
    Row(
        modifier = Modifier
            .background(Color(0x2641E483))
            .fillMaxWidth()
            .height(bidSelectedValue)
            .padding(horizontal = 25.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string._rs),
            modifier = Modifier
                .padding(start = 5.dp)
                .weight(1f),
            color = Color.White,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
        )
        val amount = discountedPrice.toBidAmountOrNull()
        // With bidApplied set, any parsable amount counts, including zero; otherwise the amount
        // must be above zero.
        val isDiscountApplied = if (bidApplied) amount != null else amount != null && amount > 0f
        if (!isCustomBidding && isDiscountApplied && showDiscountLoader) {
            Text(
                text = discountedPrice,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 5.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 28.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Kept to a single centred line, cut with an ellipsis when the text is too wide.
 */
@Composable
fun BidHintText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = Color(0xFF41E483),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            textAlign = TextAlign.Center
        )
    )
}


/**
 * Box children are drawn in order, so the highlight sits at the bottom, the list above it, then
 * the slot content, with the hint texts on top.
 */
@Composable
fun BiddingWheel(
    bidSelectedValue: Dp,
    listState: LazyListState,
    bidValues: List<String>,
    discountedBidValues: List<String>,
    selectedIndex: Int,
    bidSelectedContentHeight: Dp,
    modify: Boolean,
    isCustomBidding: Boolean,
    bidApplied: Boolean,
    content: @Composable () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Highlight behind the centred item
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .height(bidSelectedValue)
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .clip(RoundedCornerShape(26.dp))
                .background(Color(0xFF41E483))
        )
        // With bidApplied set, the list is not composed at all, but listState lives in the caller
        // and keeps its position.
        if (!bidApplied) {
            BidValueListing(
                listState = listState,
                bidValues = bidValues,
                discountedBidValues = discountedBidValues,
                showDiscountLoader = isCustomBidding,
                bidSelectedValue = bidSelectedValue,
                bidSelectedContentHeight = bidSelectedContentHeight,
                selectedPosition = selectedIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 40.dp)
            )
        }
        Box(modifier = Modifier.clip(RoundedCornerShape(26.dp))) {
            content()
        }

        if (modify) {
            BidHintText(
                stringResource(R.string.faster_pickup_bidding),
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 20.dp)
            )
            BidHintText(
                stringResource(R.string.longer_wait), Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 20.dp, bottom = 12.dp)
            )
        }
    }
}

/**
 * Renders the prices as fixed-height rows, lights up whichever row is nearest the centre while
 * scrolling, and strikes through the committed selection when it is discounted.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BidValueListing(
    listState: LazyListState,
    bidValues: List<String>,
    discountedBidValues: List<String>,
    showDiscountLoader: Boolean,
    bidSelectedValue: Dp,
    bidSelectedContentHeight: Dp,
    selectedPosition: Int,
    modifier: Modifier = Modifier
) {
    val itemHeightPx = with(LocalDensity.current) {
        bidSelectedValue.toPx()
    }
    // Index of the item closest to the centre of the wheel
    val snapPosition by remember {
        derivedStateOf {
            if (listState.firstVisibleItemScrollOffset > itemHeightPx / 2) {
                listState.firstVisibleItemIndex + 1
            } else {
                listState.firstVisibleItemIndex
            }
        }
    }
    val internalFlingBehavior = ScrollableDefaults.flingBehavior()
    val flingBehavior: FlingBehavior = remember(internalFlingBehavior) {
        object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                // Flings travel less far; an initial velocity of 5000 px/s is passed on as 2000
                // px/s to the platform's default fling.
                val slowedVelocity = 0.4f * initialVelocity
                return with(internalFlingBehavior) {
                    performFling(slowedVelocity)
                }
            }
        }
    }
    // Switches off the overscroll effect so the list cannot be stretched or glow past its ends.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The top and bottom padding are each half of the wheel height minus one item, so the
        // first and last items can still reach the centre; for example, (360dp − 120dp) / 2 gives
        // 120dp each.
        LazyColumn(
            modifier = modifier
                .height(bidSelectedContentHeight)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                top = (bidSelectedContentHeight - bidSelectedValue) / 2,
                bottom = (bidSelectedContentHeight - bidSelectedValue) / 2
            ),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            flingBehavior = flingBehavior
        ) {
            items(bidValues) { bidValue ->
                val itemIndex = bidValues.indexOf(bidValue)
                val textColor by animateColorAsState(
                    targetValue = if (itemIndex == snapPosition) Color.White else Color.Gray
                )
                // Only the committed selection can be struck through, and showDiscountLoader is
                // passed on as the custom-bid rule.
                val isDiscounted = itemIndex == selectedPosition &&
                    isBidPriceDiscounted(bidValues, discountedBidValues, itemIndex, showDiscountLoader)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(bidSelectedValue),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = bidValue,
                        color = textColor,
                        fontSize = 28.sp,
                        textAlign = TextAlign.Center,
                        textDecoration = if (isDiscounted) TextDecoration.LineThrough else null
                    )
                }
            }
        }
    }
}
