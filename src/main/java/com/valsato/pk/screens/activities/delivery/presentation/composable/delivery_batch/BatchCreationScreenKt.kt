/*
 * Renders the parcel-details screen for a delivery batch in Jetpack Compose: a header with a back
 * button and the fare, a pickup summary, and a drag-reorderable LazyColumn of drop-off cards
 * followed by an optional add-parcel button. The list, fare and step all come in as parameters,
 * and every user action (move, edit, delete, expand, add) is passed out through callbacks, most of
 * them carrying the item's current list index. Besides reorder and animation state, the only local
 * state is the pickup card's expanded flag and each card's remembered zone text.
 * BatchCreationScreen creates the reorder state and hands it to both the LazyColumn modifier and
 * each card's drag handle. Both rely on item ids as keys. Card drawing combines ParcelStatusBadge,
 * statusColor and red dashed connectors, which depend on an item's own status and its
 * lastItemStatus.
 */
@file:JvmName("BatchCreationScreenKt")

package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch

import analytics.AnalyticsManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.screens.activities.delivery.presentation.composable.VerticalDashedLine
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.brushStart
import com.valsato.pk.utils.TripStartHelper
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import app.theme2.IconButton
import theme.appTypography
import composeui.solidCardColors
import app.theme2.clickableWithoutRipple
import kotlin.math.min
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Keys come only from item.id and ignore the index, so a card keeps its identity and its
 * remembered zone while it moves. Ids must be unique across the list, because Compose lazy lists
 * reject duplicate keys.
 */
private fun batchItemKey(index: Int, item: BatchItemState): Any = item.id

// The target position is clamped to the last item before comparing it with the source.
private fun moveBatchItem(
    list: List<BatchItemState>,
    onMove: (Int, Int) -> Unit,
    from: ItemPosition,
    to: ItemPosition,
) {
    // Example: with three items, a drag reported over index 5 gives a target of 2. A drag from
    // index 2 then makes no call, while a drag from index 0 does.
    val target = min(to.index, list.lastIndex)
    if (from.index != target) {
        onMove(to.index, from.index)
    }
}

/**
 * Batch rows occupy indices 0 to size-1, and renderAddParcelItem always adds one more item at
 * index size. This check refuses a hover over that trailing slot. Example: with 4 items,
 * over.index 4 is the add-parcel slot and returns false.
 */
private fun canMoveBatchItem(
    list: List<BatchItemState>,
    over: ItemPosition,
): Boolean = over.index < list.size

/**
 * Invokes the given lambda directly. The expand arrow in ExpandableSummaryCard goes through here.
 */
private fun runAction(action: () -> Unit) {
    action()
}

/**
 * Flips the pickup summary's local flag. This is the only expand state held in this file; batch
 * cards report expansion upward through onItemExpanded instead.
 */
private fun toggleExpanded(expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
}

/**
 * Does nothing when onTotal is absent, so no analytics event is logged without a handler. The edit
 * icon passes a row index to this same callback, whereas this path passes null.
 */
private fun onAddParcelClick(onTotal: ((Int?) -> Unit)?, context: Context) {
    if (null != onTotal) {
        AnalyticsManager.logEvent(context, "add_parcel_pd_screen")
        onTotal(null)
    }
}

/**
 * Indices passed to onListItemSwapped, onCount, onTotal and onItemExpanded refer to positions in
 * the list given to this composition. The screen changes nothing itself; it shows a new order or
 * content only when it is recomposed with a new list.
 */
@Composable
fun BatchCreationScreen(
    screen: DeliveryStep,
    list: List<BatchItemState>,
    pickup: DeliveryFormState,
    fare: String,
    modifier: Modifier,
    maxParcels: Int,
    onListItemSwapped: (Int, Int) -> Unit,
    onBackPress: () -> Unit,
    onItemExpanded: (Int) -> Unit,
    onCount: ((Int) -> Unit)? = null,
    onTotal: ((Int?) -> Unit)? = null,
    onSelected: ((String) -> Unit)? = null
) {
    // Forces left-to-right for everything inside, so the pickup row and batch cards keep their
    // markers, badges and dashed lines on the left in every language. Only the header below
    // re-applies the language direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val isPickupExpanded = remember { mutableStateOf(false) }
        val context = LocalContext.current
        Column(
            modifier = modifier
                .background(Color.White)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rotation in degrees for the back arrow: 180 mirrors it for right-to-left languages,
            // matching the direction provided to the header just below.
            val rotation = if (ValsatoUtils.isLeftToRight()) 0f else 180f
            val localContext = LocalContext.current
            Spacer(modifier = Modifier.height(8.dp))
            // Re-applies the language direction to the header alone, so under right-to-left its
            // start-aligned title row and end-aligned fare column swap sides.
            CompositionLocalProvider(
                LocalLayoutDirection provides if (ValsatoUtils.isLeftToRight()) LayoutDirection.Ltr else LayoutDirection.Rtl
            ) {
                FareHeader(
                    fareStep = rotation,
                    onBack = onBackPress,
                    fare = fare
                )
            }
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(0.9f)
                    .background(colorResource(R.color.grey_e0e0e0))
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Drags are sent through moveBatchItem and bounded by canMoveBatchItem, and both read
            // the list from this composition. The same state object must reach both the
            // LazyColumn's reorderable modifier and each card's detectReorder handle.
            val state = rememberReorderableLazyListState(
                onMove = { from, to -> moveBatchItem(list, onListItemSwapped, from, to) },
                canDragOver = { _, over -> canMoveBatchItem(list, over) }
            )
            // The apartment text gets a comma separator only when it is non-empty. For example,
            // "12B" with "Main Rd" gives "12B, Main Rd", while an empty apartment gives just "Main
            // Rd".
            val houseDetails =
                if (pickup.apartment.textFieldValue.length > 0) pickup.apartment.textFieldValue + ", " else ""
            // The pickup sits outside the LazyColumn, so it stays above the list, takes no list
            // index and cannot be dragged. A missing location falls back to 0.0, 0.0 for the
            // locality lookup and to empty strings for the text.
            BatchItemSummary(
                modifier = Modifier.fillMaxWidth(),
                name = pickup.name.textFieldValue ?: "",
                zone = TripStartHelper.getSubLocality(
                    localContext,
                    pickup.location?.latitude ?: 0.0,
                    pickup.location?.longitude ?: 0.0
                ) ?: "",
                address = houseDetails + (pickup.location?.address ?: ""),
                expanded = isPickupExpanded.value,
                onItemExpanded = { toggleExpanded(isPickupExpanded) }
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Item order is batch cards at indices 0 to size-1, then the add-parcel slot at index
            // size. canMoveBatchItem depends on this layout.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .reorderable(state),
                state = state.listState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                populateBatchList(
                    list,
                    state,
                    screen,
                    localContext,
                    onSelected,
                    onTotal,
                    onCount,
                    onItemExpanded
                )
                // Must stay after populateBatchList so the add-parcel slot keeps the last index.
                renderAddParcelItem(
                    screen,
                    list,
                    maxParcels,
                    onTotal,
                    localContext
                )
            }
        }
    }
}

private fun LazyListScope.populateBatchList(
    list: List<BatchItemState>,
    state: ReorderableLazyListState,
    screen: DeliveryStep,
    context: Context,
    onSelected: ((String) -> Unit)?,
    onTotal: ((Int?) -> Unit)?,
    onCount: ((Int) -> Unit)?,
    onItemExpanded: (Int) -> Unit
) {
    // isSelected is true only for the last card, which suppresses that card's bottom dashed
    // connector. Edit, delete and expand pass the row index, and the reorder controls appear only
    // in PRE_BOOKING_BATCH_VIEW.
    itemsIndexed(list, key = { index, item -> batchItemKey(index, item) }) { index, item ->
        ReorderableItem(state, key = item.id) { _ ->
            BatchItemCard(
                context = context,
                isSelected = index == list.lastIndex,
                isReorderable = screen == DeliveryStep.PRE_BOOKING_BATCH_VIEW,
                item = item,
                state = state,
                onCallClicked = { phone -> onSelected?.invoke(phone) },
                onEditClicked = { onTotal?.invoke(index) },
                onDeleteClicked = { onCount?.invoke(index) },
                onItemExpanded = { onItemExpanded(index) }
            )
        }
    }
}

private fun LazyListScope.renderAddParcelItem(
    screen: DeliveryStep,
    list: List<BatchItemState>,
    maxParcels: Int,
    onTotal: ((Int?) -> Unit)?,
    context: Context
) {
    // The item is emitted even when the button is hidden, so the list always has exactly one
    // trailing slot at index list.size.
    item {
        // Shown only in the pre-booking view while below the limit. For example, maxParcels 5 with
        // 5 items hides it, and a maxParcels of 0 or less hides it always.
        if (screen == DeliveryStep.PRE_BOOKING_BATCH_VIEW && list.size < maxParcels) {
            Box(modifier = Modifier.fillMaxWidth()) {
                AddParcelButton(
                    Modifier
                        .clickableWithoutRipple { onAddParcelClick(onTotal, context) }
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * fareStep is the back arrow's rotation in degrees. The title row (start) and the fare column
 * (end) overlay each other in one Box. For English, sizes are 65dp height, 20sp title and 14sp
 * fare; otherwise they are 56dp, 18sp and 18sp.
 */
@Composable
private fun FareHeader(
    fareStep: Float,
    onBack: () -> Unit,
    fare: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (ValsatoUtils.isEnglishLanguage()) 65.dp else 56.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                modifier = Modifier
                    .rotate(fareStep)
                    .padding(start = 14.dp)
                    .size(22.dp),
                backgroundColor = Color.Transparent,
                tint = colorResource(R.color.color_6C737D),
                iconRes = R.drawable.ic_back_arrow_stroke_737373,
                onClick = onBack
            )
            Text(
                text = stringResource(R.string.parcel_details),
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(R.color.color_626262),
                fontSize = if (ValsatoUtils.isEnglishLanguage()) 20.sp else 18.sp,
                fontFamily = poppinsFontFamily,
                style = appTypography.titleStyle()
            )
        }
        Column(
            modifier = Modifier
                .padding(end = 32.dp)
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.fare),
                modifier = Modifier,
                color = colorResource(R.color.color_626262),
                fontSize = 18.sp,
                fontFamily = poppinsFontFamily
            )
            // The fare string is shown exactly as given after "Rs." with no formatting, so "450"
            // displays as "Rs.450".
            Text(
                text = "Rs.$fare",
                modifier = Modifier,
                color = colorResource(R.color.color_41E483),
                fontSize = if (ValsatoUtils.isEnglishLanguage()) 14.sp else 18.sp,
                fontWeight = FontWeight.Bold,
                style = appTypography.titleStyle()
            )
        }
    }
}

/**
 * Lays out one batch row: a status badge vertically centred at the left, a card at 85% width to
 * its right, and optional red dashed connectors above and below the badge. The ConstraintLayout
 * wraps its height, so the spacer below the card sets the gap to the next row.
 */
@Composable
fun BatchItemCard(
    context: Context,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isReorderable: Boolean,
    item: BatchItemState,
    state: ReorderableLazyListState,
    onCallClicked: (String) -> Unit,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onItemExpanded: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        val result = item.deliverTo.location
        // remember has no keys. item.zone is used when present; otherwise a locality lookup runs
        // on the delivery location, falling back to 0.0 coordinates. The value is computed on
        // first composition and kept while the card stays composed, and the id key means a move
        // does not repeat the lookup.
        val zone = remember {
            mutableStateOf(
                item.zone ?: TripStartHelper.getSubLocality(
                    context,
                    result?.latitude ?: 0.0,
                    result?.longitude ?: 0.0
                )
            )
        }
        val (statusRef, bottomLineRef, topLineRef, cardRef, spacerRef) = createRefs()
        // Upper connector: drawn when lastItemStatus is UNSUCCESSFUL. It runs from the row top to
        // the badge top, centred on the badge.
        if (item.lastItemStatus != null && item.lastItemStatus == DeliveryBatchStatus.UNSUCCESSFUL) {
            VerticalDashedLine(
                Modifier.constrainAs(topLineRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(statusRef.top)
                    start.linkTo(statusRef.start)
                    end.linkTo(statusRef.end)
                    height = Dimension.fillToConstraints
                },
                colorResource(R.color.color_FF5449),
                1.dp,
                2.dp,
                3.dp
            )
        }
        // Lower connector: drawn from the badge bottom to the row bottom when this stop failed and
        // the card is not the last. Example: if the first card is UNSUCCESSFUL and the second has
        // lastItemStatus UNSUCCESSFUL, the two dashed segments meet across the row boundary.
        if (item.status == DeliveryBatchStatus.UNSUCCESSFUL && !isSelected) {
            VerticalDashedLine(
                Modifier.constrainAs(bottomLineRef) {
                    top.linkTo(statusRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(statusRef.start)
                    end.linkTo(statusRef.end)
                    height = Dimension.fillToConstraints
                },
                colorResource(R.color.color_FF5449),
                1.dp,
                2.dp,
                3.dp
            )
        }
        // A null status is shown as IN_PROGRESS, so the badge displays the tag text instead of an
        // icon.
        val status = item.status ?: DeliveryBatchStatus.IN_PROGRESS
        // The white background keeps the badge opaque over the dashed lines beside it.
        ParcelStatusBadge(
            status,
            Modifier
                .background(Color.White)
                .constrainAs(statusRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            item.tag
        )
        // An invisible 20dp box pinned under the card extends the wrapped height. This spaces the
        // rows and gives the lower connector room to reach the next row.
        Box(
            modifier = Modifier
                .height(20.dp)
                .constrainAs(spacerRef) {
                    top.linkTo(cardRef.bottom)
                }
        )
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(cardRef) {
                    top.linkTo(parent.top)
                    start.linkTo(statusRef.end, margin = 12.dp)
                }
                .fillMaxWidth(0.85f),
            shape = RoundedCornerShape(12.dp),
            colors = solidCardColors(Color(0xFFF5F5F5))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                // Tapping the zone row only reports expansion upward; nothing in this card changes
                // by itself.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple { onItemExpanded() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = zone.value ?: "",
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.color_626262),
                        fontSize = 14.sp,
                        fontFamily = poppinsFontFamily
                    )
                    if (isReorderable) {
                        Image(
                            imageVector = Icons.Default.Edit,
                            contentDescription = null,
                            modifier = Modifier.clickableWithoutRipple { onEditClicked() }
                        )
                        Image(
                            imageVector = Icons.Default.Delete,
                            contentDescription = null,
                            modifier = Modifier.clickableWithoutRipple { onDeleteClicked() }
                        )
                        // detectReorder makes drags start from this handle only, working with the
                        // LazyColumn's reorderable(state). Outside the pre-booking view there is
                        // no handle, so cards cannot be dragged.
                        Image(
                            imageVector = Icons.Default.Menu,
                            contentDescription = null,
                            modifier = Modifier.detectReorder(state)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a hollow ring marker (a 16dp brushStart circle with an 8dp white centre), centred in a
 * 50dp column that matches the summary header height, followed by a 96%-width card. Whether the
 * card is open is controlled only by the expanded parameter.
 */
@Composable
fun BatchItemSummary(
    modifier: Modifier = Modifier,
    name: String,
    zone: String,
    address: String,
    expanded: Boolean = false,
    onItemExpanded: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp)
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier.height(50.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .background(brushStart, RoundedCornerShape(50))
            ) {
                Box(
                    modifier = Modifier
                        .width(8.dp)
                        .height(8.dp)
                        .align(Alignment.Center)
                        .background(Color.White, RoundedCornerShape(50))
                )
            }
        }
        Spacer(modifier = Modifier.width(21.dp))
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(0.96f),
            shape = RoundedCornerShape(16),
            colors = solidCardColors(Color(0xFFF5F5F5))
        ) {
            ExpandableSummaryCard(
                isExpanded = expanded,
                onItemExpanded = onItemExpanded,
                title = name,
                statusText = zone,
                subtitle = address
            )
        }
    }
}

/**
 * The 50dp header shows the title and statusText beside an arrow. Only the arrow is clickable, and
 * its rotation animates from 0 to -180 so it points up while open. The subtitle animates in below
 * when isExpanded is true.
 */
@Composable
internal fun ExpandableSummaryCard(
    isExpanded: Boolean,
    onItemExpanded: () -> Unit,
    title: String,
    statusText: String,
    subtitle: String,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val rotation = animateFloatAsState(if (isExpanded) -180f else 0f, label = "")
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 44.dp)
                    .align(Alignment.CenterStart)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = colorResource(R.color.color_626262),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = poppinsFontFamily
                )
                Text(
                    text = statusText,
                    modifier = Modifier,
                    color = colorResource(R.color.color_626262),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = poppinsFontFamily
                )
            }
            Image(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterEnd)
                    .rotate(rotation.value)
                    .clickableWithoutRipple { runAction(onItemExpanded) },
                colorFilter = ColorFilter.tint(colorResource(R.color.color_B9B9BC))
            )
        }
        AnimatedVisibility(visible = isExpanded) {
            AnimatedDetailText(text = subtitle)
        }
    }
}

/**
 * Shows a 70%-width divider and then the text, capped at 3 lines with an ellipsis, inside a
 * 90%-width box, with extra space below.
 */
@Composable
private fun AnimatedDetailText(
    text: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(0.7f)
                .background(colorResource(R.color.grey_e0e0e0))
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier.fillMaxWidth(0.9f)) {
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 32.dp)
                    .fillMaxWidth(0.7f),
                color = colorResource(R.color.color_626262),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws a 20dp circle bordered in statusColor. IN_PROGRESS shows the teg text; SUCCESSFUL shows a
 * Done icon and UNSUCCESSFUL a Close icon, both tinted with the border colour. The caller's
 * modifier, including constraints, is applied before the fixed size.
 */
@Composable
fun ParcelStatusBadge(
    status: DeliveryBatchStatus,
    modifier: Modifier,
    teg: String
) {
    Box(
        modifier = modifier
            .width(20.dp)
            .height(20.dp)
            .background(Color.White)
            .border(2.dp, statusColor(status), RoundedCornerShape(50))
    ) {
        if (status == DeliveryBatchStatus.IN_PROGRESS) {
            Text(
                text = teg,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.color_333333),
                style = appTypography.labelStyle
            )
        } else {
            Image(
                imageVector = if (status == DeliveryBatchStatus.SUCCESSFUL) Icons.Default.Done else Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(statusColor(status))
            )
        }
    }
}

/**
 * Draws a 20dp square with 16-percent rounded corners, filled with the resource colour, holding a
 * white 10dp check.
 */
@Composable
fun CheckBadge(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(colorResource(R.color.color_41E483), RoundedCornerShape(16))
            .size(20.dp)
    ) {
        Image(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(10.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Resolves through colorResource, so it can only run inside composition. The same colour is used
 * for the badge border and for its icon tint.
 */
@Composable
fun statusColor(status: DeliveryBatchStatus): Color {
    // The when has no else branch, so adding a new DeliveryBatchStatus stops this from compiling until
    // the new stage gets a colour.
    val colorRes = when (status) {
        // The in-progress colour is the same resource used for the AddParcelButton border.
        DeliveryBatchStatus.IN_PROGRESS -> R.color.color_A066E7
        DeliveryBatchStatus.UNSUCCESSFUL -> R.color.color_FF5449
        DeliveryBatchStatus.SUCCESSFUL -> R.color.color_41E483
    }
    return colorResource(colorRes)
}

/**
 * Draws a 52dp circle with a 1dp border and a tinted fill around an image with 8dp padding, with a
 * bold label below. The click handling comes from the caller's modifier, which renderAddParcelItem
 * supplies.
 */
@Composable
fun AddParcelButton(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(
            modifier = Modifier
                .size(52.dp)
                .border(1.dp, colorResource(R.color.color_A066E7), RoundedCornerShape(50))
                .background(colorResource(R.color.color_26A066E7), RoundedCornerShape(50))
        ) {
            Image(
                painter = painterResource(R.drawable.original_selection),
                contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
            )
        }
        Text(
            text = "Add Parcel",
            modifier = Modifier,
            color = colorResource(R.color.color_626262),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily
        )
    }
}
