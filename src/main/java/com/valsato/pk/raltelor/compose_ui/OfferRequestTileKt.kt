/*
 * Draws a card tile for an offer or booking request with Jetpack Compose, along with smaller
 * reusable pieces for avatars, route legs, badges and chips. OfferRequestTile is the entry point:
 * it fills in the driver's rating text, picks the card border colour and passes everything down to
 * a body that forces left-to-right layout. The body draws an optional payment banner, a rating
 * pill and a three-dot menu. The menu's open state is read from the caller's OfferRequestUIData
 * and changed only through the setIsExpanded callback, and menu labels and banner alignment follow
 * the language in PreferenceStore. TripRouteSummary builds one or two RouteSummary legs, with a
 * NavigationDot between them.
 */
@file:JvmName("OfferRequestTileKt")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.DriverDetails
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.poppinsFontFamily
import theme.colorChipBorder
import theme.colorCircleBorder
import theme.colorCircleContainer
import theme.colorDayChipBackground
import theme.colorDividerDefault
import theme.colorDropLabel
import theme.colorImageBackground
import theme.colorPrimary
import theme.colorStartLabel
import theme.colorTextDark
import theme.colorTextSecondary

/**
 * Draws the dot-and-line connector that TripRouteSummary places between the outbound and return
 * legs: the dot icon, a 10dp gap, then a 1dp divider.
 */
@Composable
fun NavigationDot() {
    Row(
        modifier = Modifier.wrapContentSize().padding(start = 20.dp, end = 50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ic_navigation_dot), contentDescription = "")
        Spacer(modifier = Modifier.size(10.dp))
        Divider(thickness = 1.dp, color = colorDividerDefault)
    }
}

/**
 * vehiclePlaceholder is a drawable resource id that is shown when the vehicle image fails to load;
 * a failed driver image falls back to ic_default_person in both branches.
 */
@Composable
fun ProfileAvatar(
    modifier: Modifier = Modifier,
    profileImageUrl: String?,
    vehicleImageUrl: String?,
    showVehicleImage: Boolean,
    vehiclePlaceholder: Int
) {
    Box(modifier = modifier.wrapContentSize()) {
        // With a vehicle, the 80x65 vehicle picture gets a white border and the 45dp driver
        // picture is declared after it, so the Box draws the driver picture on top. Without a
        // vehicle, the driver picture alone fills the 80x65 frame with a primary-colour border.
        if (showVehicleImage) {
            ImageCard(
                modifier = Modifier.width(80.dp).height(65.dp),
                borderColor = Color.White,
                borderWidth = 1.dp,
                painter = rememberAsyncImagePainter(
                    model = vehicleImageUrl,
                    error = painterResource(vehiclePlaceholder)
                )
            )
            // Driver picture overlaps the top start corner of the vehicle picture
            ImageCard(
                modifier = Modifier.size(45.dp).align(Alignment.TopStart).offset(x = (-13).dp, y = (-14).dp),
                borderColor = colorPrimary,
                borderWidth = 1.dp,
                painter = rememberAsyncImagePainter(
                    model = profileImageUrl,
                    error = painterResource(R.drawable.ic_default_person)
                )
            )
        } else {
            // ContentScale.None goes to the async painter here, while ImageCard still lays the
            // image out with its own default ContentScale.Fit.
            ImageCard(
                modifier = Modifier.width(80.dp).height(65.dp),
                borderColor = colorPrimary,
                borderWidth = 1.dp,
                painter = rememberAsyncImagePainter(
                    model = profileImageUrl,
                    error = painterResource(R.drawable.ic_default_person),
                    contentScale = ContentScale.None
                )
            )
        }
    }
}

/**
 * Shows a small primary-coloured pill with a star and white text; OfferRequestTileCardBody feeds
 * it the "rating (trips)" string that OfferRequestTile builds.
 */
@Composable
fun RatingStar(modifier: Modifier, text: String?) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(top = 5.dp, bottom = 2.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colorPrimary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(3.dp),
            alignment = Alignment.Center
        )
        // A null text still draws the pill, with just the star and empty text.
        Text(
            text = text ?: "",
            modifier = Modifier.padding(start = 3.dp, end = 8.dp),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 10.sp,
                fontFamily = poppinsFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Shows an icon with a number inside a bordered chip.
 */
@Composable
fun PainterCountBadge(count: Int, painter: Painter) {
    // Emits nothing for zero or negative counts, so a count of 0 leaves no empty chip in the
    // layout.
    if (count <= 0) return
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(4.dp)
            .clip(RoundedCornerShape(15.dp))
            .border(1.dp, colorChipBorder, RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.wrapContentWidth().padding(horizontal = 15.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painter, contentDescription = null, modifier = Modifier.size(25.dp))
            Text(
                text = count.toString(),
                style = TextStyle(color = colorTextDark, fontSize = 16.sp, fontWeight = FontWeight.W200)
            )
        }
    }
}

/**
 * Shows the given text inside a rounded 1dp chip border.
 */
@Composable
fun GenderPreferenceLabel(modifier: Modifier = Modifier, genderPreference: String) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .border(1.dp, colorChipBorder, RoundedCornerShape(20.dp))
    ) {
        Text(
            text = genderPreference,
            modifier = Modifier.wrapContentHeight().padding(horizontal = 22.dp, vertical = 7.dp),
            style = TextStyle(
                color = colorTextDark,
                fontSize = 12.sp,
                fontWeight = FontWeight.W200,
                fontFamily = poppinsFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Lays out one route leg with ConstraintLayout: the icon is offset from the top and start by
 * topMargin and startMargin, the start label sits to the right of the icon's top, the drop label
 * sits under the start label, and the arrival time is pinned to the top end.
 */
@Composable
fun RouteSummary(
    topMargin: Dp = 5.dp,
    startMargin: Dp = 0.dp,
    painter: Painter,
    startDestinationLabel: String,
    dropDestinationLabel: String,
    arrivalTime: String
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 2.dp, top = 5.dp, end = 2.dp, bottom = 5.dp)
    ) {
        val (icon, startLabel, dropLabel, arrival) = createRefs()
        createGuidelineFromStart(0.4f)
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top, margin = topMargin)
                start.linkTo(parent.start, margin = startMargin)
            }
        )
        Text(
            text = startDestinationLabel,
            modifier = Modifier.wrapContentSize().constrainAs(startLabel) {
                top.linkTo(icon.top)
                start.linkTo(icon.end)
            },
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = TextStyle(
                color = colorStartLabel,
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                fontFamily = poppinsFontFamily
            )
        )
        Text(
            text = dropDestinationLabel,
            modifier = Modifier.wrapContentSize().padding(start = 3.dp).constrainAs(dropLabel) {
                // The drop label's end is linked to the arrival text's start, so it is placed in
                // the space between the icon and the time. It keeps one line, and Visible overflow
                // lets longer text run past its bounds.
                top.linkTo(startLabel.bottom)
                start.linkTo(icon.end)
                end.linkTo(arrival.start)
            },
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = TextStyle(
                color = colorDropLabel,
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                fontFamily = poppinsFontFamily
            )
        )
        Text(
            text = arrivalTime,
            modifier = Modifier.constrainAs(arrival) {
                top.linkTo(icon.top)
                end.linkTo(parent.end)
            },
            style = TextStyle(color = colorTextSecondary, fontSize = 14.sp, fontWeight = FontWeight.W600)
        )
    }
}

/**
 * Returns without drawing anything when data.offerRequestUIData is null; position and the
 * callbacks are passed through unchanged to the menu handling in OfferRequestTileCardBody.
 */
@Composable
fun OfferRequestTile(
    position: Int,
    data: OffersRequestData,
    onCallButtonClick: (String) -> Unit,
    onMenuItemClick: (String, OffersRequestData, Int) -> Unit,
    onUnderLineTextClick: () -> Unit,
    setIsExpanded: (String) -> Unit,
) {
    val offerRequestUIData: OfferRequestUIData? = data.offerRequestUIData
    val driverDetails: DriverDetails? = data.driverDetails
    // This runs on every composition and writes the rating text into driverDetails before the body
    // reads it for RatingStar. A missing rating becomes 5 and missing trips become 0, so a rating
    // of null with 12 trips gives "5 (12)".
    driverDetails?.let {
        val driverRating = it.driverRating ?: 5
        val driverTrips = it.driverTrips ?: 0
        it.driverRatingTripText = "$driverRating ($driverTrips)"
    }
    offerRequestUIData?.let { uiData ->
        Box(modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 2.dp).wrapContentSize()) {
            val messageUIDisplay = uiData.messageUIDisplay
            val borderColor = messageUIDisplay?.borderColor
            // The card outline uses the message display's borderColor string, parsed by
            // android.graphics.Color.parseColor, which throws on a string it cannot parse. Without
            // a message display or a border colour, it falls back to colorDividerDefault.
            val strokeColor = if (borderColor != null) {
                Color(android.graphics.Color.parseColor(borderColor))
            } else {
                colorDividerDefault
            }
            Card(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(5.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(width = 2.dp, color = strokeColor)
            ) {
                // uiData is passed both as data and as offerRequestUIData, so inside the body both
                // parameters refer to the same object.
                OfferRequestTileCardContent(uiData, onUnderLineTextClick, data, uiData, setIsExpanded, onMenuItemClick, position, onCallButtonClick)
            }
        }
    }
}

@Composable
private fun OfferRequestTileCardContent(
    data: OfferRequestUIData,
    onUnderLineTextClick: () -> Unit,
    requestData: OffersRequestData,
    offerRequestUIData: OfferRequestUIData,
    setIsExpanded: (String) -> Unit,
    onMenuItemClick: (String, OffersRequestData, Int) -> Unit,
    position: Int,
    onCallButtonClick: (String) -> Unit,
) {
    // Providing LayoutDirection.Ltr makes every start and end constraint in the body resolve to
    // left and right, whatever the app's layout direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        OfferRequestTileCardBody(data, onUnderLineTextClick, requestData, offerRequestUIData, setIsExpanded, onMenuItemClick, position, onCallButtonClick)
    }
}

@Composable
private fun OfferRequestTileCardBody(
    data: OfferRequestUIData,
    onUnderLineTextClick: () -> Unit,
    requestData: OffersRequestData,
    offerRequestUIData: OfferRequestUIData,
    setIsExpanded: (String) -> Unit,
    onMenuItemClick: (String, OffersRequestData, Int) -> Unit,
    position: Int,
    onCallButtonClick: (String) -> Unit,
) {
    Column(modifier = Modifier.wrapContentSize()) {
        // The payment banner is drawn only when a message display exists. Its containerColor must
        // be non-null and parseable, because it is force-unwrapped and parsed. The border colour
        // also becomes the banner's message text colour.
        data.messageUIDisplay?.let { display ->
            val bgCol = Color(android.graphics.Color.parseColor(display.containerColor!!))
            val borderCol = display.borderColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorDividerDefault
            val paymentData = data.paymentStatus
            // The underline link appears only for a non-empty underlineMessage, so a null message
            // or "" hides it.
            val isShowUnderline = !paymentData?.underlineMessage.isNullOrEmpty()
            PaymentBanner(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                containerColor = bgCol,
                painter = painterResource(display.drawable),
                borderColor = borderCol,
                message = paymentData?.paymentMessage ?: "",
                showUnderline = isShowUnderline,
                showIcon = true,
                underLineText = paymentData?.underlineMessage ?: "",
                underLineTextOnClick = { onUnderLineTextClick() },
            )
        }
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .wrapContentHeight()
        ) {
            val ratingRef = createRef()
            // The rating pill is anchored to the top start of the white section, and the menu box
            // is constrained relative to ratingRef.
            RatingStar(
                modifier = Modifier.constrainAs(ratingRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = requestData.driverDetails?.driverRatingTripText
            )
            // The three dots open the request's menu; an item goes to onMenuItemClick by its lowercased code.
            if (!requestData.menuItems.isNullOrEmpty()) {
                // The menu box gets a fresh reference, and its constraint block comes from
                // ThreeDotsLambda, built from the rating pill's reference.
                Box(modifier = Modifier.constrainAs(createRef(), ThreeDotsLambda(ratingRef))) {
                    // The icon click and the menu's dismiss request both use a handler built from
                    // setIsExpanded and data. The menu reads its open state from
                    // data.isDropDownOpen, so it opens or closes only when the caller updates that
                    // flag and recomposes.
                    Image(painterResource(R.drawable.ic_vertical_three_dots), "", Modifier.clickable(onClick = ThreeDotsClickLambda(setIsExpanded, data)))
                    DropdownMenu(data.isDropDownOpen, ThreeDotsClickLambda(setIsExpanded, data)) {
                        requestData.menuItems?.forEach { item ->
                            DropdownMenuItem(
                                text = { Text(if (PreferenceStore.getSelectedLanguage() == "ur") item.urdu.orEmpty() else item.english.orEmpty()) },
                                onClick = { setIsExpanded(data.bookingId.orEmpty()); onMenuItemClick(item.code.orEmpty().lowercase(), requestData, position) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a coloured banner with rounded top corners, an icon, a message and an optional clickable
 * underlined link.
 */
@Composable
fun PaymentBanner(
    modifier: Modifier,
    containerColor: Color,
    painter: Painter,
    borderColor: Color,
    message: String,
    showUnderline: Boolean,
    showIcon: Boolean,
    underLineText: String,
    underLineTextOnClick: () -> Unit
) {
    // The language is read on each composition and only changes the message's text alignment: End
    // for "ur", Start for any other value.
    val isUrdu = PreferenceStore.getSelectedLanguage() == "ur"
    LtrContent {
        ConstraintLayout(
            modifier = modifier
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .background(containerColor)
        ) {
            val (iconRef, messageRef, underlineRef) = createRefs()
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.constrainAs(iconRef) {
                    // The icon sits 8dp from the start and is centred vertically. The message
                    // starts 3dp after the icon at the top, and the underline text sits directly
                    // below the message, aligned with its start.
                    start.linkTo(parent.start, margin = 8.dp)
                    centerVerticallyTo(parent)
                }
            )
            Text(
                text = message,
                modifier = Modifier.constrainAs(messageRef) {
                    start.linkTo(iconRef.end, margin = 3.dp)
                    top.linkTo(parent.top)
                },
                color = borderColor,
                textAlign = if (isUrdu) TextAlign.End else TextAlign.Start
            )
            // The link is clickable only while it is shown, so underLineTextOnClick cannot fire
            // when showUnderline is false.
            if (showUnderline) {
                Text(
                    text = underLineText,
                    modifier = Modifier
                        .constrainAs(underlineRef) {
                            start.linkTo(messageRef.start)
                            top.linkTo(messageRef.bottom)
                        }
                        .clickable(onClick = underLineTextOnClick),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

/**
 * Draws an empty 30dp card outlined as a circle in colorCircleBorder and filled with
 * colorCircleContainer.
 */
@Composable
fun DividerLine(modifier: Modifier) {
    Card(
        modifier = modifier.size(30.dp).border(1.dp, colorCircleBorder, CircleShape),
        colors = CardDefaults.cardColors(containerColor = colorCircleContainer)
    ) {}
}

/**
 * Wraps an image in a bordered card. With no painter passed, the default async painter is built
 * with an empty model.
 */
@Composable
fun ImageCard(
    modifier: Modifier = Modifier,
    borderColor: Color,
    borderWidth: Dp,
    painter: Painter = rememberAsyncImagePainter(""),
    backgroundColor: Color = colorImageBackground,
    contentScale: ContentScale = ContentScale.Fit
) {
    Card(
        modifier = modifier,
        border = BorderStroke(borderWidth, borderColor),
    ) { ImageCardContent(painter, backgroundColor, contentScale) }
}

@Composable
private fun ImageCardContent(painter: Painter, backgroundColor: Color, contentScale: ContentScale) {
    // The image fills the card over backgroundColor with 2dp of padding, so the background shows
    // as a thin frame inside the border.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().background(backgroundColor).padding(2.dp),
        contentScale = contentScale
    )
}

/**
 * Shows a short day label centred in a 25dp filled circle on a padded Surface.
 */
@Composable
fun DayChip(day: String) {
    Surface(modifier = Modifier.padding(2.dp).background(Color.Transparent)) {
        DayChipContent(day)
    }
}

@Composable
private fun DayChipContent(day: String) {
    Box(
        modifier = Modifier
            .size(25.dp)
            .clip(CircleShape)
            .background(colorDayChipBackground)
    ) {
        Text(
            text = day,
            modifier = Modifier.padding(0.dp).align(Alignment.Center),
            style = TextStyle(color = colorTextSecondary, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold)
        )
    }
}

/**
 * Draws the outbound leg and, for two-way trips, a connector and the return leg, all inside one
 * rounded light-grey border.
 */
@Composable
fun TripRouteSummary(
    modifier: Modifier,
    painter: Painter,
    startDestinationLabel: String?,
    dropDestinationLabel: String?,
    arrivalTime: String?,
    destinationPainter: Painter,
    returnStartDestinationLabel: String?,
    returnDropDestinationLabel: String?,
    returnArrivalTime: String?,
    tripType: String?
) {
    // Only the exact string "TWO_WAY" counts as two-way; null or any other value is treated as
    // one-way.
    val twoWay = tripType == "TWO_WAY"
    Column(
        modifier = modifier
            .wrapContentSize()
            .padding(7.dp)
            .border(1.dp, Color.LightGray, RoundedCornerShape(15.dp))
    ) {
        // The outbound leg needs all three values to be non-null. Its icon margins are 5dp top and
        // 0dp start for two-way trips and 10dp and 10dp otherwise, so a one-way trip's icon is
        // pushed further in.
        if (startDestinationLabel != null && dropDestinationLabel != null && arrivalTime != null) {
            RouteSummary(
                topMargin = if (twoWay) 5.dp else 10.dp,
                startMargin = if (twoWay) 0.dp else 10.dp,
                painter = painter,
                startDestinationLabel = startDestinationLabel,
                dropDestinationLabel = dropDestinationLabel,
                arrivalTime = arrivalTime
            )
        }
        // The return leg is only shown for two way trips
        if (returnStartDestinationLabel != null && returnDropDestinationLabel != null && returnArrivalTime != null && twoWay) {
            // The connector is drawn only together with the return leg, so a one-way trip shows no
            // dot or divider.
            NavigationDot()
            RouteSummary(
                topMargin = 5.dp,
                startMargin = 10.dp,
                painter = destinationPainter,
                startDestinationLabel = returnStartDestinationLabel,
                dropDestinationLabel = returnDropDestinationLabel,
                arrivalTime = returnArrivalTime
            )
        }
    }
}
