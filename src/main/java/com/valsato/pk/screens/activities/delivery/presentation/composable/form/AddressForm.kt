/*
 * Renders a collapsible delivery-address card that takes all its data from a DeliveryFormState and
 * a set of callbacks, and keeps no state of its own beyond the arrow's rotation animation. The
 * header always shows the form title and a chevron. Tapping the chevron calls onVisibilityChanged,
 * and the caller is expected to flip state.expanded, which clamps or releases the card height,
 * swaps the collapsed address summary in or out, and shows or hides the expanded body. The body
 * holds the pickup address row with an edit icon, side-by-side name and mobile fields, and an
 * apartment field, and forwards every edit to its callback instead of storing it here. The
 * header's layout direction follows the locale, while the summary and the body are fixed
 * left-to-right.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import app.theme.Typography
import androidx.compose.material3.CardDefaults
import app.theme2.clickableWithoutRipple

/**
 * Every displayed value is read from state and every user action is reported through a callback,
 * so typed text only appears once the caller updates state.name, state.mobile or state.apartment
 * and recomposes.
 */
@Composable
fun AddressForm(
    modifier: Modifier,
    state: DeliveryFormState,
    onNameChanged: (String) ->  Unit,
    onMobileChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onVisibilityChanged: () -> Unit,
    getContactFromDevice: () -> Unit,
    onPickUpEdit: () -> Unit

) {
    // When collapsed, the card is clamped to 36dp, the same height as the header, so only the
    // header shows. When expanded, the caller's modifier applies unchanged and the card sizes to
    // its content.
    val boxModifier = if (state.expanded) modifier else modifier.height(36.dp)

    // The chevron sits at 0 degrees (pointing down) when expanded and at -90 degrees when
    // collapsed. Each change of state.expanded animates between the two values instead of jumping.
    val rotation by animateFloatAsState(
        targetValue = if (!state.expanded) -90f else 0f, label = ""
    )


    val elevation = CardDefaults.cardElevation(3.dp)

    Card(
        modifier = boxModifier,
        shape = RoundedCornerShape(10.dp),
        elevation = elevation
    ) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Constraint references let the title hug the start edge while the summary and chevron
            // share the end edge independently within the fixed 36dp header.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            ) {
                // createRefs always makes all three references, but addressRef is only constrained
                // while the card is collapsed.
                val (titleRef, addressRef, iconRef) = createRefs()

                // In an RTL locale, start and end swap, so the title moves to the right edge and
                // the chevron to the left.
                CompositionLocalProvider(
                    LocalLayoutDirection provides if (ValsatoUtils.isLtrLocale()) LayoutDirection.Ltr else LayoutDirection.Rtl
                ) {
                    Text(
                        text = stringResource(id = state.title),
                        modifier = Modifier.constrainAs(titleRef) {
                            start.linkTo(parent.start, margin = 16.dp)
                            centerVerticallyTo(parent)
                        },
                        color = colorResource(R.color.color_333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = Typography.getUrduFontFamily(),
                        textAlign = TextAlign.Center
                    )

                    // Collapsed summary of the selected place
                    if (!state.expanded) {
                        // Forces left-to-right inside the summary so the tag and address read in
                        // that order even when the header is RTL.
                        CompositionLocalProvider(
                            LocalLayoutDirection provides LayoutDirection.Ltr
                        ) {
                            // The summary is 65% of the header width and anchored to the end like
                            // the chevron. Because the chevron is declared later with a white
                            // background, it is drawn over the summary's trailing edge.
                            Row(
                                modifier = Modifier
                                    .padding(start = 30.dp)
                                    .fillMaxWidth(0.65f)
                                    .fillMaxHeight()
                                    .constrainAs(addressRef) {
                                        centerVerticallyTo(parent)
                                        end.linkTo(parent.end)
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A tag such as "Home" becomes a bold "Home : " prefix. With no
                                // tag, the address starts at the row's start.
                                if (state.tag.isNotEmpty()) {
                                    Text(
                                        text = state.tag + " : ",
                                        modifier = Modifier,
                                        color = colorResource(R.color.color_333333),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.W700,
                                        fontFamily = poppinsFontFamily,
                                        maxLines = 1
                                    )
                                }
                                // A null location leaves the summary blank. Visible overflow on a
                                // single line means long addresses are cut off by the row bounds
                                // rather than ellipsized.
                                Text(
                                    text = state.location?.address ?: "",
                                    modifier = Modifier,
                                    color = colorResource(R.color.color_333333),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.W400,
                                    fontFamily = poppinsFontFamily,
                                    overflow = TextOverflow.Visible,
                                    maxLines = 1
                                )
                            }
                        }
                    }

                    // The whole icon, stretched to the header height, is the toggle's tap target.
                    // clickableWithoutRipple gives no ripple feedback.
                    Image(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxHeight()
                            .constrainAs(iconRef) {
                                end.linkTo(parent.end)
                                centerVerticallyTo(parent)
                            }
                            .rotate(rotation)
                            .background(Color.White)
                            .clickableWithoutRipple { onVisibilityChanged() }
                    )
                }
            }

            // This spacer is outside AnimatedVisibility, so it stays when collapsed, but the 36dp
            // height clamp keeps it out of view.
            Spacer(modifier = Modifier.height(12.dp))


            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // The body animates in and out on state.expanded, while the card height switches
                // at once through boxModifier.
                AnimatedVisibility(visible = state.expanded) {
                    Column(modifier = Modifier.fillMaxWidth()) {

                        // The address row only opens the pickup editor while no location is set
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableWithoutRipple {
                                    if (state.location == null) {
                                        onPickUpEdit()
                                    }
                                }
                        ) {

                            // The pin is placed 16dp in from the start, and the address text below
                            // is padded past it.
                            Image(
                                painter = painterResource(id = R.drawable.ic_location_on),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .align(Alignment.CenterStart),
                                colorFilter = ColorFilter.tint(colorResource(R.color.color_A066E7))
                            )
                            // Falls back to the "Enter Address" placeholder both when location is
                            // null and when its address is empty or null. For example, a location
                            // whose address is "" still shows the placeholder.
                            val line2 =
                                if (state.location?.address.isNullOrEmpty()) {
                                    "Enter Address"
                                } else {
                                    state.location?.address ?: ""
                                }


                            // The 48dp start padding clears the pin icon and the 32dp end padding
                            // keeps the text off the edit icon. The text wraps to at most two
                            // lines.
                            Text(
                                text = line2,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 48.dp, end = 32.dp),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = poppinsFontFamily,
                                maxLines = 2
                            )


                            // Unlike the surrounding row, this icon calls onPickUpEdit whether or
                            // not a location is set, so it is the way to change an existing
                            // address. clickable comes before padding, so the full 35dp box is
                            // tappable while the glyph is inset 8dp.
                            Image(
                                painter = painterResource(id = R.drawable.ic_edit_stops),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(35.dp)
                                    .clickable { onPickUpEdit() }
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.CenterEnd),
                                colorFilter = ColorFilter.tint(colorResource(R.color.color_A066E7))
                            )
                        }

                        if (state.name.textFieldValue.isNotEmpty() && state.mobile.textFieldValue.isNotEmpty()) {
                        }
                        val rowBackground = colorResource(R.color.white)

                        Spacer(modifier = Modifier.height(8.dp))

                        // The background is painted on the full row before the 4dp padding. The
                        // clip then rounds only the inset content area.
                        Row(
                            modifier = Modifier
                                .background(rowBackground, RoundedCornerShape(24))
                                .padding(horizontal = 4.dp)
                                .clip(RoundedCornerShape(24))
                                .fillMaxWidth()
                        ) {
                            // Name and mobile both have weight 0.95 and the spacer 0.05, so each
                            // field gets 0.95/1.95, about 48.7% of the row width, and the gap
                            // about 2.6%.
                            DeliveryTextField(
                                modifier = Modifier.weight(0.95f),
                                formItem = state.name,
                                onValueChange = { onNameChanged(it) },
                                trailingAction = null
                            )

                            Spacer(modifier = Modifier.weight(0.05f))


                            // Only the mobile field gets a trailing action, and it requests a
                            // contact from the device through getContactFromDevice.
                            DeliveryTextField(
                                modifier = Modifier.weight(0.95f),
                                formItem = state.mobile,
                                onValueChange = { onMobileChanged(it) },
                                trailingAction = { getContactFromDevice() }
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))

                        // Padding and clip are applied before the white background added at the
                        // call below, so the background is drawn inside the rounded 24% clip.
                        val apartmentModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .clip(RoundedCornerShape(24))
                        if (state.apartment.textFieldValue.isNotEmpty()) {
                        }
                        // The apartment field spans the full width on its own line, below the name
                        // and mobile pair.
                        DeliveryTextField(
                            modifier = apartmentModifier.background(colorResource(R.color.white)),
                            formItem = state.apartment,
                            onValueChange = { onApartmentChanged(it) },
                            trailingAction = null
                        )

                        // Leaves bottom space inside the card under the last field while expanded.
                        Spacer(modifier = Modifier.height(16.dp))

                    }
                }
            }
        }
    }
}
