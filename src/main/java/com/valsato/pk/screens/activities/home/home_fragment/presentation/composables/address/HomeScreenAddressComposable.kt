/*
 * Draws the home-screen address card, a filled dot, two small text helpers and a tooltip bubble.
 * HomeScreenAddress places all of its pieces in one ConstraintLayout. The selected, enabled and
 * readOnly flags decide which pieces are visible, where the ride-type label is anchored and which
 * callback a tap reaches. No tap changes state in this code; each one either calls a
 * caller-supplied callback (navigation or swap) or does nothing. AnnotatedText draws the styled
 * ride-type label, and ToolTip draws a pill with an image beneath it only while visible is true.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.theme.Typography
import com.valsato.pk.R

/**
 * Draws a 16dp circle filled with the brush and centres an 8dp white circle on it, so the brush
 * shows only as a 4dp ring. RoundedCornerShape(50) rounds each corner by half the side, which
 * turns both squares into circles.
 */
@Composable
internal fun BrushBackground(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Box(
        modifier = modifier
            .width(16.dp)
            .height(16.dp)
            .background(
                brush = brush,
                shape = RoundedCornerShape(50),
            ),
    ) {
        Box(
            modifier = Modifier
                .width(8.dp)
                .height(8.dp)
                .align(Alignment.Center)
                .background(color = Color.White, shape = RoundedCornerShape(50)),
        )
    }
}

/**
 * Draws a 100dp-tall card with a 1dp border and a white background, both with 24% corner rounding.
 * Content is drawn only for index 1 or below; a larger index leaves an empty bordered box, plus
 * the divider if showDivider is set. Taps go out through the callbacks: onSwapClicked for the swap
 * icon, navigateToAddressSelection or navigateToDeliveryPickUpSelection for the subtitle, and
 * navigateToAddressSelection or navigateToRentals for the address area.
 */
@Composable
internal fun HomeScreenAddress(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    selected: Boolean,
    expanded: Boolean,
    readOnly: Boolean,
    subtitle: String?,
    title: String? = null,
    index: Int,
    showDivider: Boolean,
    navigateToDeliveryPickUpSelection: () -> Unit,
    onSwapClicked: () -> Unit,
    navigateToRentals: () -> Unit,
    navigateToAddressSelection: (Boolean) -> Unit,
) {
    // Address card is always laid out left-to-right, whatever the locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    colorResource(id = R.color.color_41E483),
                    RoundedCornerShape(24),
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(24),
                )
                .height(100.dp),
        ) {
            // All eleven references come from one createRefs call, so any child can link to a
            // sibling declared after it, such as topPinImage or textSection.
            val (
                bottomPinImage,
                topPinImage,
                dividerImage,
                switchButton,
                indicationText,
                headingText,
                subHeadingText,
                reusable,
                rideTypeContainer,
                addressContainerGradient,
                dividerLine,
            ) = createRefs()
            // Only index 0, 1 or a negative index reaches this block. The outer card and the
            // optional divider are drawn whatever the index.
            if (index <= 1) {
                // The top icon shows an arrow when selected and the pick-up pin otherwise. It sits
                // 8dp from the top and start, and the heading, subtitle and "Drop" texts all
                // centre vertically on it.
                Image(
                    painter = painterResource(
                        id = if (selected) {
                            R.drawable.ic_arrow_forward_black_24dp
                        } else {
                            R.drawable.pick_up_pin
                        },
                    ),
                    stringResource(R.string.txt_content_description),
                    modifier = Modifier
                        .paddingFromBaseline(26.sp)
                        .size(24.dp)
                        .constrainAs(topPinImage) {
                            top.linkTo(parent.top, 8.dp)
                            start.linkTo(parent.start, 8.dp)
                        },
                )
                Image(
                    painter = painterResource(id = R.drawable.dotted_divider),
                    stringResource(R.string.txt_content_description),
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(dividerImage) {
                            start.linkTo(
                                parent.start,
                                16.dp,
                            )
                            end.linkTo(parent.end, 16.dp)
                            top.linkTo(
                                topPinImage.bottom,
                                0.dp,
                            )
                            // When not selected, the dotted line is Gone and forced to 1dp high.
                            // When selected, it keeps whatever visibility and height the scope
                            // already holds, so it shows between the two pins.
                            visibility = if (!selected) Visibility.Gone else visibility
                            height = if (!selected) Dimension.value(1.dp) else height
                        },
                )

                // Shown only when selected. The clickable has no indication, so taps give no
                // ripple, and each tap calls onSwapClicked.
                Image(
                    painter = painterResource(R.drawable.swap_locations),
                    "",
                    modifier = Modifier
                        .size(28.dp)
                        .constrainAs(switchButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end, 8.dp)
                            visibility = if (selected) Visibility.Visible else Visibility.Gone
                        }
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = {
                                onSwapClicked()
                            },
                        ),
                )

                Image(
                    painter = painterResource(id = R.drawable.bottom_pin),
                    contentDescription = stringResource(R.string.txt_content_description),
                    modifier = Modifier
                        .padding(0.dp)
                        .size(24.dp)
                        .constrainAs(bottomPinImage) {
                            bottom.linkTo(parent.bottom, 8.dp)
                            // The bottom pin appears only when selected, 8dp above the card's
                            // bottom. Together with the top icon and the dotted line, it marks a
                            // start point and an end point.
                            visibility = if (!selected) Visibility.Gone else visibility
                            start.linkTo(parent.start, 4.dp)
                        },
                )

                // A null title shows as empty text. Linking both the top and the bottom to the top
                // icon centres the text on it. With fillToConstraints, the width stretches from
                // 8dp past the icon to 8dp before the card's end. The heading is hidden when
                // selected.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier
                        .paddingFromBaseline(top = 15.sp)
                        .constrainAs(headingText) {
                            start.linkTo(topPinImage.end, 8.dp)
                            top.linkTo(topPinImage.top, 0.dp)
                            bottom.linkTo(topPinImage.bottom, 0.dp)
                            end.linkTo(parent.end, 8.dp)
                            width = Dimension.fillToConstraints
                            if (selected) visibility = Visibility.Gone
                        },
                    color = colorResource(id = R.color.color_333333),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Typography.getPrimaryFontFamily(),
                )

                // Like the heading, the subtitle is centred on the top icon. The 5dp margins apply
                // on both sides when not selected, so it stays centred. On tap, readOnly sends the
                // user to navigateToDeliveryPickUpSelection; otherwise it calls
                // navigateToAddressSelection with the current selected flag.
                Text(
                    text = subtitle.orEmpty(),
                    modifier = Modifier
                        .paddingFromBaseline(top = 12.sp)
                        .constrainAs(subHeadingText) {
                            width = Dimension.fillToConstraints
                            start.linkTo(topPinImage.end, 8.dp)
                            top.linkTo(
                                topPinImage.top,
                                if (selected) 0.dp else 5.dp,
                            )
                            bottom.linkTo(
                                topPinImage.bottom,
                                if (selected) 0.dp else 5.dp,
                            )
                            end.linkTo(parent.end, 8.dp)
                            if (selected) visibility = Visibility.Gone
                        }
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = {
                                if (!readOnly) {
                                    navigateToAddressSelection(selected)
                                } else {
                                    navigateToDeliveryPickUpSelection()
                                }
                            },
                        ),
                    color = colorResource(id = R.color.color_707070),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Typography.getPrimaryFontFamily(),
                )

                // A fixed "Drop" label in the bold family. It is centred on the top icon like the
                // heading and is hidden when selected.
                Text(
                    text = "Drop",
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingFromBaseline(top = 15.sp)
                        .constrainAs(indicationText) {
                            start.linkTo(topPinImage.end, 8.dp)
                            if (selected) visibility = Visibility.Gone
                            top.linkTo(topPinImage.top, 0.dp)
                            bottom.linkTo(topPinImage.bottom, 0.dp)
                        },
                    color = colorResource(id = R.color.color_3A3A3A),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Typography.getBoldFontFamily(),
                )
                // This column is Gone when enabled is false or index is above 1. When enabled, its
                // height fills between the vertical links. The later linkTo call re-links top and
                // bottom with margins of 10dp and 8dp, replacing the links set just before it.
                // Bias 1f pushes the column to the bottom only when its height is not filled. Its
                // width fills the space inside 8dp side margins.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(addressContainerGradient) {
                        visibility = if (index > 1 || !enabled) Visibility.Gone else visibility
                        height = if (enabled) Dimension.fillToConstraints else height
                        top.linkTo(parent.top, 0.dp)
                        bottom.linkTo(parent.bottom, 0.dp)
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            topMargin = 10.dp,
                            bottomMargin = 8.dp,
                            bias = 1f
                        )
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start, 8.dp)
                        end.linkTo(anchor = parent.end, margin = 8.dp, goneMargin = 8.dp)
                    }
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            if (enabled) {
                                navigateToAddressSelection(selected)
                            } else {
                                navigateToRentals()
                            }
                        },
                    )) {
                    // With weight 1f, the spacer takes all of the column's leftover height, which
                    // pushes the label to the bottom. Its own no-op clickable consumes taps on
                    // that upper area, so they do not reach the column's click handler. Only the
                    // label row opens address selection.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                indication = null, interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                onClick = {},
                            ),
                    )
                    // Font padding is turned off so the line box hugs the glyphs, keeping the
                    // label close to the column's bottom edge.
                    Text(
                        text = stringResource(id = R.string.lbl_add_shop_address),
                        modifier = Modifier
                            .padding(horizontal = 8.dp),
                        color = colorResource(id = R.color.color_707070),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Typography.getPrimaryFontFamily(),
                        style = LocalTextStyle.current.copy(
                            textAlign = TextAlign.Start,
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false,
                            ),
                        ),
                    )
                }
                // This arrow is always Gone, so it takes no space and gets no taps whatever its
                // links are.
                Image(
                    painter = painterResource(R.drawable.forward_arrow_dark),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(reusable) {
                        visibility = Visibility.Gone
                        start.linkTo(
                            anchor = parent.start,
                            margin = 8.dp,
                        )
                        top.linkTo(
                            anchor = parent.top,
                            margin = 16.dp,
                        )
                    },
                )
                // Builds the ride-type label from two spans. The first is the bold string
                // resource, coloured air_k1 when enabled and a fixed blue when not. The second is
                // " ECONOMY" in white with the bold family.
                AnnotatedText(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                                color = if (enabled) colorResource(id = R.color.air_k1) else Color(
                                    0xFF2D46A5,
                                ),
                            ),
                        ) {
                            append(stringResource(id = R.string.jetup))
                        }
                        withStyle(
                            SpanStyle(
                                fontFamily = Typography.getBoldFontFamily(),
                                color = Color.White,
                            ),
                        ) {
                            append(" ECONOMY")
                        }
                    },
                    modifier = Modifier.constrainAs(rideTypeContainer) {
                        if (selected) {
                            visibility = Visibility.Gone
                        }
                        if (enabled) {
                            start.linkTo(parent.start, 4.dp)
                            bottom.linkTo(parent.bottom, 14.dp)
                        } else {
                            end.linkTo(parent.end, 12.dp)
                            top.linkTo(parent.top, 14.dp)
                        }
                    },
                    fontSize = if (enabled) 10.sp else 12.sp,
                    fontFamily = if (enabled) FontFamily(Font(resId = R.font.roboto)) else FontFamily(
                        Font(resId = R.font.roboto_medium),
                    ),
                )
            }

            // The divider's top is linked to the card's bottom edge, so it starts just below the
            // 100dp card. It is inset 8dp on each side and filled between those margins.
            if (showDivider) {
                Divider(
                    color = colorResource(id = R.color.color_707070),
                    thickness = 1.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(ref = dividerLine) {
                            start.linkTo(parent.start, 8.dp)
                            top.linkTo(parent.bottom, margin = 0.dp)
                            end.linkTo(parent.end, 8.dp)
                            width = Dimension.fillToConstraints
                        },
                )
            }
        }
    }
}

/**
 * Draws styled text in the shared label look: colour 333333, normal weight, and by default 10sp in
 * the primary family. Because softWrap is off, lines break only at explicit newlines. maxLines
 * caps the text at two lines, and overflow ends with an ellipsis.
 */
@Composable
internal fun AnnotatedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    fontSize: TextUnit = 10.sp,
    fontFamily: FontFamily = Typography.getPrimaryFontFamily(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(
            id = R.color.color_333333,
        ),
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
    )
}

/**
 * Same look and limits as AnnotatedText, but takes a plain String, so the whole text uses a single
 * style.
 */
@Composable
internal fun PlainText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 10.sp,
    fontFamily: FontFamily = Typography.getPrimaryFontFamily(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(
            id = R.color.color_333333,
        ),
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
    )
}

/**
 * The preview passes visible as false, so ToolTip composes nothing and the preview is empty.
 */
@Composable
@Preview
fun HomeScreenAddressPreview() {
    ToolTip(Modifier, false)
}

/**
 * Draws nothing unless visible is true. When shown, it uses a layout 40dp high that wraps its
 * content, with a 30dp lilac pill at the top-start and an image placed under the pill's start
 * edge.
 */
@Composable
fun ToolTip(
    modifier: Modifier,
    visible: Boolean,
) {
    if (visible) {
        ConstraintLayout(
            modifier = modifier
                .height(40.dp)
                .wrapContentSize(),
        ) {
            val (image, textSection) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.tool_tip_cube),
                contentDescription = "",
                modifier = Modifier.constrainAs(ref = image) {
                    // The image links to textSection, which is declared after it. This works
                    // because both references come from the same createRefs call on the line
                    // above.
                    top.linkTo(textSection.bottom)
                    start.linkTo(textSection.start)
                },
            )
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.color_A59EFA),
                        shape = RoundedCornerShape(35),
                    )
                    .height(30.dp)
                    .constrainAs(ref = textSection) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .wrapContentSize(),
            ) {
                // The fixed hint text uses white, 11sp bold type with 16dp horizontal padding. It
                // is centred in the pill, and the pill's width wraps to fit it.
                Text(
                    text = "Tap here to enter a delivery address",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Typography.getPrimaryFontFamily(),
                )
            }
        }
    }
}
