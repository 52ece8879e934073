/*
 * Renders one offer request as a Compose card. offersRequestTile unwraps the request's UI data and
 * draws a bordered card. cardContent forces left-to-right layout, then tileBodyContent stacks an
 * optional message banner above a constraint layout holding the trip type, the date, a timing row
 * and an Accept button. Colors arrive as strings and go through android.graphics.Color.parseColor,
 * which throws IllegalArgumentException on text it cannot parse. The caller's callbacks pass
 * unchanged to the banner's underline action and to the Accept button, together with the tile's
 * index. timingRow picks a two-time or a one-time layout from the offer type string.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import app.theme.Colors
import app.theme.TextStyles
import app.theme.Typography

import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData

/**
 * Wraps DeliveryStage.content() in a white card with 10.dp corners, applying the caller's modifier
 * to the card itself.
 */
@Composable
fun tileSurface(modifier: Modifier) {
    Card(
        modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        DeliveryStage.content()
    }
}
@Composable
fun offersRequestTile(
    index: Int,
    data: OffersRequestData,
    onMenuItemClick: (String, OffersRequestData, Int) -> Unit,
    onUnderLineTextClick: () -> Unit,
    setIsExpanded: (String) -> Unit
) {
    // When offerRequestUIData is null the function returns before emitting anything, so that
    // request composes no tile at all.
    val uiData = data.offerRequestUIData ?: return
    // The 10.dp padding is applied outside the card, so it spaces neighbouring tiles apart rather
    // than insetting the card's content.
    Box(
        modifier = Modifier
            .padding(10.dp)
            .wrapContentSize()
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(
                2.dp,
                uiData.messageUIDisplay?.borderColor?.let {
                    // The border color comes from messageUIDisplay.borderColor, so for example
                    // "#FF0000" gives a solid red border; when messageUIDisplay or borderColor is
                    // null, the border falls back to Colors.color20.
                    Color(android.graphics.Color.parseColor(it))
                } ?: Colors.color20
            )
        ) {
            // item and uiData receive the same object, so both names refer to one
            // OfferRequestUIData further down.
            cardContent(
                item = uiData,
                onUnderLineTextAction = onUnderLineTextClick,
                offersRequestData = data,
                uiData = uiData,
                setIsExpanded = setIsExpanded,
                onMenuItemClick = onMenuItemClick,
                index = index
            )

        }
    }
}

/**
 * Passes every argument through unchanged. Because the direction is forced, the start and end
 * constraints in tileBodyContent mean left and right even under a right-to-left locale.
 */
@Composable
private fun cardContent(
    item: OfferRequestUIData,
    onUnderLineTextAction: () -> Unit,
    offersRequestData: OffersRequestData,
    uiData: OfferRequestUIData,
    setIsExpanded: (String) -> Unit,
    onMenuItemClick: (String, OffersRequestData, Int) -> Unit,
    index: Int,
) {
    // Always lay out the tile left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        tileBodyContent(
            item = item,
            onUnderLineTextAction = onUnderLineTextAction,
            offersRequestData = offersRequestData,
            uiData = uiData,
            setIsExpanded = setIsExpanded,
            onMenuItemClick = onMenuItemClick,
            index = index
        )
    }
}
/**
 * The Column places the banner, when present, above the white ConstraintLayout that holds the trip
 * details.
 */
@Composable
private fun tileBodyContent(
    item: OfferRequestUIData,
    onUnderLineTextAction: () -> Unit,
    offersRequestData: OffersRequestData,
    uiData: OfferRequestUIData,
    setIsExpanded: (String) -> Unit,
    onMenuItemClick: (String, OffersRequestData, Int) -> Unit,
    index: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The banner appears only when messageUIDisplay is present. Its containerColor must then
        // be non-null and parseable, because it is forced and parsed. A null borderColor falls
        // back to Colors.color20.
        item.messageUIDisplay?.let {
            // Underlining depends only on underlineMessage. A null paymentStatus gives an empty
            // message and no underline, while a non-empty underlineMessage turns underlining on
            // and wires the tap to onUnderLineTextAction.
            MessageBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                containerColor = Color(android.graphics.Color.parseColor(it.containerColor!!)),
                icon = painterResource(id = it.drawable),
                iconBorderColor = it.borderColor?.let { c -> Color(android.graphics.Color.parseColor(c)) } ?: Colors.color20,
                text = item.paymentStatus?.paymentMessage ?: "",
                isUnderlineText = !item.paymentStatus?.underlineMessage.isNullOrEmpty(),
                isCustomTypeface = true,
                underLineText = item.paymentStatus?.underlineMessage ?: "",
                onUnderLineTextAction = { onUnderLineTextAction() }
            )
        }
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .wrapContentHeight()
        ) {
            // Five references anchor the layout: tripTypeDate at top-left, tripDate at top-right,
            // tripType 5.dp below tripTypeDate, timing below tripType, and acceptBtn below timing
            // at the right edge.
            val (tripDate, tripTypeDate, tripType, timing, acceptBtn) = createRefs()
            Text(text = item.orderRequest?.typeInfo?.tripTypeDate ?: "",
                fontFamily = Typography.getPrimaryFontFamily(), fontWeight = FontWeight(400),
                color = Colors.color06,
                fontSize = 18.sp,
                modifier = Modifier.constrainAs(tripTypeDate) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                })
            Text(text = item.orderRequest?.typeInfo?.tripDate ?: "",
                fontFamily = Typography.getPrimaryFontFamily(), fontWeight = FontWeight(400),
                color = Colors.color06,
                fontSize = 17.sp,
                modifier = Modifier.constrainAs(tripDate) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                })
            // The light blue badge behind the request type sizes to its text, with 1.dp of
            // vertical padding around it.
            Box(modifier = Modifier.background(Color(0xFFE5F3F9))
                .padding(vertical = 1.dp)
                .constrainAs(tripType) {
                    start.linkTo(parent.start)
                    top.linkTo(tripTypeDate.bottom, margin = 5.dp)
                }, contentAlignment = Alignment.Center) {
                // A null or empty textColor falls back to Colors.color01; any other value is
                // parsed, so an invalid color string throws during composition.
                Text(
                    text = item.orderRequest?.typeInfo?.requestType ?: "",
                    fontFamily = Typography.getPrimaryFontFamily(), fontWeight = FontWeight(500),
                    color = if (item.orderRequest?.typeInfo?.textColor.isNullOrEmpty()) Colors.color01 else Color(
                        android.graphics.Color.parseColor(
                            item.orderRequest?.typeInfo?.textColor
                        )
                    ),
                    textAlign = TextAlign.Center,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 5.dp)
                )
            }

            // The timing row is linked only by its start and top. Its fillMaxWidth inside
            // timingRow stretches it across the layout, while offerType decides its layout.
            timingRow(
                modifier = Modifier
                    .constrainAs(timing) {
                        start.linkTo(parent.start)
                        top.linkTo(tripType.bottom)
                    },
                startDestinationLabel = item.orderRequest?.typeInfo?.label ?: "",
                tripStartTime = item.orderRequest?.typeInfo?.tripStartTime,
                tripEndTime = item.orderRequest?.typeInfo?.tripEndTime,
                type = offersRequestData.offerType
            )
            // The whole 30.dp-high surface is clickable. A tap reports the fixed action string
            // "CLICK_ACCEPT_BUTTON" with this request and its list index, so the caller must match
            // that exact string.
            Surface(modifier = Modifier
                .constrainAs(acceptBtn) {
                    end.linkTo(parent.end)
                    top.linkTo(timing.bottom)
                }
                .height(30.dp)
                .clickable {
                    onMenuItemClick("CLICK_ACCEPT_BUTTON", offersRequestData, index)
                },
                color = Colors.color20,
                shape = RoundedCornerShape(6.dp)) {
                Text(
                    text = "Accept",
                    fontFamily = Typography.getPrimaryFontFamily(),
                    fontWeight = FontWeight(500),
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                )
            }
        }
    }
}
/**
 * For "TWO_WAY" it shows the label, the start time, a dash and the end time. For example, label
 * "Return" with times "09:00" and "17:00" reads "Return 09:00 - 17:00". For any other type it
 * shows the R.string.timings text followed by the start time only. Null times show as empty text.
 */
@Composable
fun timingRow(
    modifier: Modifier,
    startDestinationLabel: String,
    tripStartTime: String?,
    tripEndTime: String?,
    type: String?
) {
    // The comparison is exact and case-sensitive, so a null type, or any other string such as
    // "two_way", takes the one-time layout.
    val isTwoWay = type == "TWO_WAY"

    // The border is drawn after the padding, so the green rounded outline sits inside the 7.dp
    // vertical gap instead of around it.
    Box(modifier = modifier
        .padding(vertical = 7.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .border(1.dp, Color.Green, RoundedCornerShape(17.dp))) {
        // SpaceAround spreads either three texts (one-time) or four texts (two-way) evenly across
        // the row, with half-size gaps at both ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the one-time layout adds 30.dp of end padding after the label, which widens the
            // gap before the single time.
            Text(
                text = if (isTwoWay) startDestinationLabel else stringResource(id = R.string.timings),
                modifier = if (isTwoWay) Modifier.wrapContentWidth() else Modifier.wrapContentWidth()
                    .padding(end = 30.dp),
                style = TextStyle(color = Colors.color14, fontSize = 15.sp, fontWeight = FontWeight(500), fontFamily = Typography.getPrimaryFontFamily())
            )
            if (isTwoWay) {
                Text(
                    text = "${tripStartTime ?: ""}",
                    modifier = Modifier.wrapContentWidth(),
                    style = TextStyles.getMediumStyle()
                )
                Text(
                    text = "-",
                    modifier = Modifier.wrapContentWidth(),
                    style = TextStyle(color = Colors.color06, fontWeight = FontWeight(500))
                )
            }

            // The last text shows the end time in the two-way layout and the start time otherwise,
            // so the one-time layout never shows tripEndTime.
            Text(
                text = if (isTwoWay) tripEndTime ?: "" else tripStartTime ?: "",
                modifier = Modifier.wrapContentWidth(),
                style = TextStyles.getMediumStyle()
            )
        }
    }
}
