/*
 * Builds the Compose UI for parcel entry and booking. One part is a collapsible card with a parcel
 * value field, a cash-on-delivery switch and a choice of who pays delivery charges. The other is a
 * bottom panel with add-parcel and book buttons, laid over an animated status banner. All values
 * come in as parameters (a ParcelDetailsState or plain values) and every user action leaves
 * through callbacks, so the caller must write changes back for anything on screen to change.
 * Animations and a focus requester are the only state held here. ParcelDetailsSection uses
 * ParcelSwitch and OutlinedTextButton, while ParcelDetailsForm uses AddParcelButton and
 * PrimaryButton.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.ParcelDetailsState
import com.valsato.pk.screens.activities.delivery.presentation.composable.form.DeliveryTextField
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import components.PrimaryButton
import androidx.compose.material3.CardDefaults
import app.theme2.clickableWithoutRipple

/**
 * Draws a fixed 62x32 dp switch with white track and thumb colors in both states, so checked
 * versus unchecked shows only through the border color and a colored Yes/No pill drawn inside the
 * thumb. The new value from onCheckedChange is ignored and onToggle is called with no argument, so
 * the caller must flip `checked`, or the switch stays where it was.
 */
@Composable
private fun ParcelSwitch(modifier: Modifier, checked: Boolean, onToggle: () -> Unit) {
    // Animates the pill between the purple and gray resource colors whenever `checked` flips.
    val thumbColor by animateColorAsState(
        colorResource(id = if (checked) R.color.color_A066E7 else R.color.color_B2B2B2)
    )
    // The Material thumb colors are all white; the visible colored pill is the Box in
    // thumbContent, sized 28x20 dp with 1 dp side padding so it sits inside the white thumb.
    Switch(
        checked = checked,
        onCheckedChange = { onToggle() },
        thumbContent = {
            Box(
                modifier = Modifier
                    .size(28.dp, 20.dp)
                    .padding(horizontal = 1.dp)
                    .background(thumbColor, RoundedCornerShape(36))
            ) {
                Text(
                    text = if (checked) "Yes" else "No",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFontFamily
                )
            }
        },
        colors = SwitchDefaults.colors(
            checkedTrackColor = colorResource(id = R.color.white),
            uncheckedTrackColor = colorResource(id = R.color.white),
            checkedThumbColor = colorResource(id = R.color.white),
            uncheckedThumbColor = colorResource(id = R.color.white),
            checkedBorderColor = colorResource(id = R.color.color_A066E7),
            uncheckedBorderColor = colorResource(id = R.color.color_B2B2B2)
        ),
        modifier = modifier
            .width(62.dp)
            .height(32.dp)
    )
}

/**
 * A toggle-styled outlined button: when checked it fills purple with white bold text, otherwise it
 * has a transparent fill with gray normal text, and both colors animate on change. onClick is
 * passed through unchanged, so it fires again even when the button is already checked.
 */
@Composable
fun OutlinedTextButton(modifier: Modifier, checked: Boolean, text: String, onClick: () -> Unit) {
    val containerColor by animateColorAsState(
        colorResource(id = if (checked) R.color.color_A066E7 else R.color.transparent),
        label = ""
    )
    val contentColor by animateColorAsState(
        colorResource(id = if (checked) R.color.white else R.color.color_B2B2B2),
        label = ""
    )
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(32),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor
        ),
        modifier = modifier
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxSize(),
            color = contentColor,
            fontSize = 12.sp,
            fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks two layers in one Box: the status banner first, then the white panel. The panel is drawn
 * later, so it covers the 158 dp banner except the top 28 dp strip left by its top padding, where
 * the banner text shows through its 6 dp top padding.
 */
@Composable
fun ParcelDetailsForm(
    modifier: Modifier,
    errorText: String? = null,
    isAddParcelEnabled: Boolean,
    parcelCount: Int,
    maxParcels: Int,
    statusText: String? = null,
    fare: String,
    canBook: Boolean,
    onAddParcelClicked: () -> Unit,
    onBookParcelClicked: () -> Unit
) = Box(
    modifier = modifier
) {
    // Shows the banner only when statusText is non-null and non-empty and fewer than two parcels
    // exist. For example, parcelCount 2 hides it even with text, and errorText alone never shows
    // it.
    AnimatedVisibility(
        visible = statusText?.isNotEmpty() == true && parcelCount < 2,
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut()
    ) {
        // Green when errorText is null and red otherwise, matching the text choice below, where
        // errorText wins.
        val backgroundColor by animateColorAsState(
            colorResource(if (errorText == null) R.color.color_41E483 else R.color.color_FF5449),
            label = ""
        )
        Box(
            modifier = Modifier
                .height(158.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .background(backgroundColor, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            // errorText takes precedence over statusText; the empty-string fallback applies only
            // when both are null.
            Text(
                text = errorText ?: statusText ?: "",
                modifier = Modifier.fillMaxSize().padding(top = 6.dp),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
    // Fills the height of the outer Box below a 28 dp top inset, with its shadow clipped to the
    // same top-rounded shape as the banner.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .fillMaxHeight()
        .padding(top = 28.dp)
        .shadow(18.dp, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .background(Color.White)
    ) {
        val (addParcelRef, bookParcelRef) = createRefs()
        AnimatedVisibility(
            visible = isAddParcelEnabled,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Spacer(modifier = Modifier.fillMaxWidth())
        }
        // Another parcel can be added while booking is allowed or more than one parcel exists, and
        // only below the parcel limit
        val addParcelChecked = (canBook || parcelCount > 1) && parcelCount < maxParcels
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Weights 0.45 and 0.55 are relative among the children present, so when the add
                // button is hidden the Book button takes the whole row. The click is ignored
                // unless addParcelChecked holds: with canBook false, parcelCount 1 and maxParcels
                // 5 it is false (gray, no-op); with parcelCount 3 it is true; with parcelCount 5
                // it is false again.
                if (isAddParcelEnabled) AddParcelButton(
                    modifier = Modifier
                        .weight(0.45f)
                        .height(50.dp),
                    checked = addParcelChecked,
                    onClick = { if (addParcelChecked) onAddParcelClicked() }
                )
                // Enabled whenever canBook is true, and otherwise only with more than one parcel.
                // For example, canBook false with parcelCount 2 gives an enabled button. The fare
                // string is inserted verbatim into the label.
                PrimaryButton(
                    text = "BOOK FOR $fare",
                    enabled = if (canBook) true else parcelCount > 1,
                    modifier = Modifier
                        .weight(0.55f)
                        .height(50.dp),
                    onClick = onBookParcelClicked
                )
            }
        }
    }
}

/**
 * Renders the section with a state that only sets the title and with no-op callbacks, so taps in
 * an interactive preview change nothing.
 */
@Preview
@Composable
fun ParcelDetailsPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        ParcelDetailsSection(
            state = ParcelDetailsState(title = R.string.parcel_details),
            onParcelDetailsVisibilityChanged = {},
            onDeliveryPersonChanged = {},
            onParcelValueChanged = {},
            onCodValueChanged = {},
            modifier = Modifier.fillMaxWidth(0.95f)
        )
    }
}

/**
 * A card whose header row toggles expansion through onParcelDetailsVisibilityChanged and whose
 * body appears only while state.parcelDetailsExpanded is true. Every displayed value is read from
 * state, so each callback must be answered by a new state for the UI to update.
 */
@Composable
fun ParcelDetailsSection(
    modifier: Modifier,
    state: ParcelDetailsState,
    onCodValueChanged: () -> Unit,
    onDeliveryPersonChanged: (Boolean) -> Unit,
    onParcelDetailsVisibilityChanged: () -> Unit,
    onParcelValueChanged: (String) -> Unit,
    requestParcelValueFocus: Boolean? = false
) {
    val arrowRotation = animateFloatAsState(
        targetValue = if (!state.parcelDetailsExpanded) -90f else 0f,
        label = ""
    )
    // Remembered so the same requester survives recomposition; it is attached to the value field
    // only while focus is requested.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the request and the expanded state, so the effect reruns when either changes. A
    // null request is treated like false, and focus is requested only while the field is composed.
    LaunchedEffect(key1 = requestParcelValueFocus == true, key2 = state.parcelDetailsExpanded) {
        if (requestParcelValueFocus == true && state.parcelDetailsExpanded) {
            // Both conditions matter: the requester is attached only when the request is true, and
            // the field exists only while expanded. Requesting focus through a FocusRequester
            // attached to no node throws in Compose.
            focusRequester.requestFocus()
        }
    }
    Card(
        elevation = CardDefaults.cardElevation(3.dp),
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header's direction follows ValsatoUtils.isLeftToRight() rather than the
            // inherited one, while the body below forces LTR.
            CompositionLocalProvider(
                LocalLayoutDirection provides if (ValsatoUtils.isLeftToRight()) LayoutDirection.Ltr else LayoutDirection.Rtl
            ) {
                // The whole 36 dp header is the tap target, and it shows no ripple.
                ConstraintLayout(modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clickableWithoutRipple { onParcelDetailsVisibilityChanged() }) {
                    Text(
                        stringResource(id = state.title),
                        fontSize = 14.sp
                    )
                }
            }
            // With no transitions given, the body uses AnimatedVisibility's default expand and
            // fade.
            AnimatedVisibility(visible = state.parcelDetailsExpanded) {
                Column(modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()) {
                    // Forces left-to-right layout for the field, the COD box and the payer buttons
                    // regardless of locale, so the sender option always sits on the left.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(65.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The field and the COD box split the 65 dp row equally (weight 1f
                            // each) with an 18 dp gap. Edits go straight to onParcelValueChanged
                            // while the text shown is state.parcelValue, so the caller must store
                            // each new value.
                            DeliveryTextField(
                                Modifier
                                    .weight(1f)
                                    .then(if (requestParcelValueFocus == true) Modifier.focusRequester(focusRequester) else Modifier),
                                state.parcelValue,
                                onParcelValueChanged,
                                null,
                                false
                            )
                            Spacer(modifier = Modifier.width(18.dp))
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 6.dp)
                                    .height(50.dp)
                                    .background(colorResource(id = R.color.color_F6F4F7), RoundedCornerShape(42)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "Receive Cash for Parcel? (COD)",
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 16.dp),
                                    color = colorResource(id = R.color.color_333333),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = poppinsFontFamily
                                )
                                // Toggling calls onCodValueChanged with no value; the caller
                                // decides the new state.cod.
                                ParcelSwitch(
                                    modifier = Modifier.padding(end = 7.dp),
                                    checked = state.cod,
                                    onToggle = onCodValueChanged
                                )
                            }
                        }
                        // The payer question and both buttons are composed only when the state
                        // enables the option.
                        if (state.isDeliveryChargesOptionEnabled) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "Who will pay the delivery charges?",
                                modifier = Modifier.fillMaxWidth(0.85f),
                                color = colorResource(id = R.color.color_333333),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = poppinsFontFamily,
                                textAlign = TextAlign.Start
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(
                                modifier = Modifier
                                    .height(40.dp)
                                    .fillMaxWidth(),
                            ) {
                                // Selected only when senderWillPay is exactly true. A null value
                                // selects neither button, so the section can start with no choice
                                // shown; false selects the receiver button instead.
                                OutlinedTextButton(
                                    modifier = Modifier.weight(0.5f),
                                    checked = state.senderWillPay != null && state.senderWillPay == true,
                                    text = stringResource(id = R.string.I_will_pay),
                                    onClick = { onDeliveryPersonChanged(true) }
                                )
                                Spacer(modifier = Modifier.width(20.dp))
                                OutlinedTextButton(
                                    modifier = Modifier.weight(0.5f),
                                    checked = state.senderWillPay != null && state.senderWillPay == false,
                                    text = stringResource(id = R.string.Receiver_will_pay),
                                    onClick = { onDeliveryPersonChanged(false) }
                                )
                            }
                        }
                        // Adds the bottom gap of the expanded body whether or not the payer
                        // section is present.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * A pill with an icon and a two-line label. When checked it has a purple border, a translucent
 * purple fill and gray/purple text, otherwise a solid gray fill with white text. Clicks are
 * forwarded whatever `checked` is, so any guard belongs to the caller, as ParcelDetailsForm does.
 */
@Composable
fun AddParcelButton(modifier: Modifier, checked: Boolean, onClick: () -> Unit) {
    val borderColor by animateColorAsState(
        if (checked) colorResource(id = R.color.color_A066E7) else colorResource(id = R.color.color_C4C4C4),
        label = ""
    )
    val backgroundColor by animateColorAsState(
        if (checked) colorResource(id = R.color.color_26A066E7) else colorResource(id = R.color.color_C4C4C4),
        label = ""
    )
    // The caller's modifier comes first, so its size constraint wins. ParcelDetailsForm passes
    // height(50.dp), which limits this inner 60 dp request to 50 dp.
    Column(
        modifier = modifier
            .height(60.dp)
            .border(1.dp, borderColor, RoundedCornerShape(50))
            .background(backgroundColor, RoundedCornerShape(50))
            .clickableWithoutRipple { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.original_selection),
                contentDescription = stringResource(id = R.string.share),
                modifier = Modifier.size(35.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "ADD ANOTHER",
                    color = if (checked) colorResource(id = R.color.color_737373) else colorResource(id = R.color.white),
                    fontSize = 10.sp
                )
                Text(
                    text = "PARCEL",
                    color = colorResource(id = if (checked) R.color.color_A066E7 else R.color.white),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
