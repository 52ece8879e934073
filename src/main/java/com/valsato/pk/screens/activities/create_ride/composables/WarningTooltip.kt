package com.valsato.pk.screens.activities.create_ride.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.valsato.pk.R
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent.BackEvent
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent.CancelEvent
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent.ConfirmEvent
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent.DismissEvent
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent.RefreshEvent
import com.valsato.pk.screens.activities.create_ride.CreateRideUiEvent.RetryEvent
import com.valsato.pk.utils.ValsatoUtils
import kotlinx.coroutines.launch
import app.theme.Typography
import typography.BodyMediumTypography

/**
 * A Composable function that displays a warning tooltip with dynamic content based on the
 * provided [warningState]. The tooltip includes the warning message and an optional modifier for styling.
 * Nothing is shown for [BackEvent].
 *
 * @param warningState The current [CreateRideUiEvent] that determines which warning message to display.
 * @param modifier An optional [Modifier] for customizing the tooltip's appearance and layout.
 */
@Composable
fun WarningTooltip(
    warningState: CreateRideUiEvent,
    modifier: Modifier = Modifier
) {
    val tooltipText = when (warningState) {
        is RefreshEvent -> stringResource(R.string.regular_ride_warning_tooltip)
        is RetryEvent -> stringResource(R.string.multiple_stops_pickup_warning_tooltip)
        is ConfirmEvent -> stringResource(R.string.multiple_stops_inter_conflict_warning_tooltip)
        is DismissEvent -> stringResource(R.string.single_stop_pickup_warning_tooltip)
        is CancelEvent -> stringResource(R.string.last_stop_dropoff_conflict_warning_tooltip)
        else -> ""
    }
    // BackEvent falls to the else branch above and shows no popup at all. The text is resolved
    // first, so every other event reaches the Popup with its string ready.
    if(warningState == BackEvent) return
    // Back press and outside taps cannot close the popup. It goes away only when warningState
    // becomes BackEvent.
    Popup(
        properties = PopupProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // A custom-shaped arrow above a rounded box holding the warning text
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The arrow sits centred in a box half the row's width. That box is centred by the
            // Column, so the arrow lines up with the middle of the tooltip.
            Box(
                modifier = Modifier.fillMaxWidth(.5f)
            ) {
                // Draw the custom arrow shape, pointing upwards
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(16.dp, 8.dp)
                        .clip(GenericShape { size, _ ->
                            // Defines the path of the arrow shape
                            moveTo(0f, size.height) // Bottom-left corner
                            // Curve up to the top-middle point (apex of the arrow)
                            quadraticBezierTo(size.width / 4, size.height / 2, size.width / 2, 0f)
                            // Curve down to the bottom-right corner
                            quadraticBezierTo(3 * size.width / 4, size.height / 2, size.width, size.height)
                            // At the 16x8 dp size this starts at (0, 8) and curves through control
                            // (4, 4) to the apex (8, 0). It then curves through (12, 4) to (16,
                            // 8), and close() draws the flat base back to (0, 8).
                            close() // Close the path to form a shape
                        })
                        .background(colorResource(R.color.color_FF5449))
                )
            }

            // The tooltip box itself, positioned below the arrow
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorResource(R.color.color_FF5449))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
                    .fillMaxWidth(.95f)
            ) {
                // The text direction follows ValsatoUtils.isUrduLanguage(), RTL for Urdu and LTR
                // otherwise, whatever direction the enclosing layout uses.
                CompositionLocalProvider(
                    LocalLayoutDirection provides
                            if (ValsatoUtils.isUrduLanguage()) LayoutDirection.Rtl else LayoutDirection.Ltr
                ) {
                    // The text to be displayed on top of the box
                    Text(
                        text = tooltipText,
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = Typography.getBookFontFamily()
                    )
                }
            }
        }
    }
}

/**
 * A Composable function that displays a bottom sheet for confirming actions in the ride creation process.
 * Its message and edit button label depend on the provided [CreateRideUiEvent]; nothing is shown
 * for [BackEvent].
 *
 * @param bottomSheetState The current state of the bottom sheet, represented by a [CreateRideUiEvent].
 * @param onEditAction Called when the user taps on the edit button.
 * @param onContinueWithRide Called when the user taps on the continue button.
 * @param onDismiss Called when the bottom sheet is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationConfirmationBottomSheet(
    bottomSheetState: CreateRideUiEvent,
    onEditAction: () -> Unit,
    onContinueWithRide: () -> Unit,
    onDismiss: () -> Unit
) {
    // This when has no else branch, so every CreateRideUiEvent type must be listed. A new event
    // type will not compile until it gets a message and label here.
    val (bottomSheetMessage, buttonLabel) = when (bottomSheetState) {
        is RefreshEvent -> {
            Pair(
                stringResource(R.string.regular_ride_confirmation_message),
                stringResource(R.string.edit_drop_off),
            )
        }

        is RetryEvent -> {
            Pair(
                stringResource(R.string.multiple_stops_pickup_confirmation_message),
                stringResource(R.string.edit_stop),
            )
        }

        is ConfirmEvent -> {
            Pair(
                stringResource(R.string.multiple_stops_inter_conflict_confirmation_message),
                stringResource(R.string.edit_stops),
            )
        }

        is DismissEvent -> {
            // DismissEvent shows the same message and "edit stop" label as RetryEvent, though its
            // tooltip text differs.
            Pair(
                stringResource(R.string.multiple_stops_pickup_confirmation_message),
                stringResource(R.string.edit_stop)
            )
        }

        is CancelEvent -> {
            Pair(
                stringResource(R.string.last_stop_dropoff_conflict_confirmation_message),
                stringResource(R.string.edit_stops)
            )
        }

        // These empty strings are never shown, because composition returns before the sheet for
        // BackEvent.
        BackEvent -> Pair("", "")
    }
    val shape = RoundedCornerShape(
        topStart = 24.dp,
        topEnd = 24.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    // With skipPartiallyExpanded the sheet is either fully expanded or hidden, with no half-open
    // resting point.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on the event, this runs again for each new event and expands the sheet for anything
    // except BackEvent.
    LaunchedEffect(bottomSheetState) {
        scope.launch {
            if (bottomSheetState !is BackEvent) {
                sheetState.expand()
            }
        }
    }
    // The return comes after the remember calls and the effect, so the sheet state and scope are
    // still remembered while BackEvent is active.
    if (bottomSheetState == BackEvent) return
    // With WindowInsets.ime the sheet is lifted above the keyboard. The navigation bar inset is
    // added by the Spacer at the bottom of the content instead.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.ime }
    ) {
        // The shape drawn here rounds only the top corners. The drag handle is drawn by hand below
        // because dragHandle is null.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, shape)
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 40.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Handle shown at the top of the sheet
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(2.dp)
                    .background(Color.LightGray, CircleShape)
            )
            // This spacing separates the hand-drawn handle from the message.
            Spacer(modifier = Modifier.height(36.dp))
            Text(
                text = bottomSheetMessage,
                modifier = Modifier
                    .fillMaxWidth(.85f)
                    .padding(horizontal = 8.dp),
                color = colorResource(R.color.color_333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.getBookFontFamily(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The edit button's label comes from the event, for example "edit drop off" for
            // RefreshEvent and "edit stops" for ConfirmEvent and CancelEvent.
            Button(
                onClick = onEditAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.color_41E483),
                ),
            ) {
                BodyMediumTypography(
                    text = buttonLabel,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Typography.getBookFontFamily()
                    )
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The border uses the same 50 percent rounded shape as the button, so outline and clip
            // stay pill-shaped together over the transparent fill.
            Button(
                onClick = onContinueWithRide,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .border(2.dp, colorResource(R.color.color_41E483), RoundedCornerShape(50)),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                ),
            ) {
                Text(
                    text = stringResource(R.string.continue_with_ride),
                    color = colorResource(R.color.color_41E483)
                )
            }

            // This keeps both buttons above the system navigation bar, which the sheet's IME
            // insets do not cover.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
