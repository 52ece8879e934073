/*
 * Renders a payment tab in Jetpack Compose: an optional back-arrow header, a wallet balance card,
 * selectable minimum and full payment rows, an optional next-month full payment row, then either a
 * pending-payment message or an alert plus a bank details card, with an accept button at the
 * bottom. PaymentTabScreen builds everything from one nullable PaymentTabUIData and holds no state
 * of its own. Every user action goes out through a callback, and row taps report the keys
 * "MINIMUM", "FULL" or "NEXT_MONTH_FULL". AlertNotification and BankDetailsCard both depend on
 * which of the three payment options has isSelected set to true.
 */
@file:JvmName("PaymentTabKt")

package com.valsato.pk.raltelor.compose_ui

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailUIData
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentTabUIData
import com.valsato.pk.dal.dataclass.response.BankDetails
import app.theme.Colors
import app.theme.Typography

/**
 * The header stacks the arrow at the start and the title at the centre inside one Box, so the
 * title stays centred whatever the arrow's width. Only the 30dp arrow image responds to taps, not
 * the whole row.
 */
@Composable
fun BackButton(onBackButtonClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 7.dp, vertical = 15.dp)
    )
    {

        Image(
            painter = painterResource(R.drawable.left_arrow), contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(30.dp)
                .clickable { onBackButtonClick.invoke() }
        )

        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.Center),
            text = stringResource(R.string.payments),
            style = TextStyle(
                color = Color.Black,
                fontFamily = Typography.getPrimaryFontFamily(),
                fontSize = Typography.getLargeTextSize(),
                fontWeight = FontWeight.Medium,
            )
        )
    }
}

/**
 * Wraps a Material Button with a 30dp rounded shape and a border of the given width and colour.
 * Only backgroundColor is overridden, so every other colour comes from ButtonDefaults. The enabled
 * flag is never passed, so the button is always enabled, and callers must gate their action inside
 * onClick.
 */
@Composable
fun PaymentButton(
    borderWidth: Dp = 3.dp,
    modifier: Modifier,
    containerColor: Color,
    borderColor: Color,
    content: @Composable () -> Unit,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(30.dp),
        border = BorderStroke(borderWidth, borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor
        )
    ) {
        content()
    }
}

/**
 * Draws the card only when hasSelectedPayment finds a selected option whose amount is not "0". In
 * every other case, including null data, this composable emits nothing.
 */
@Composable
fun BankDetailsCard(
    data: PaymentTabUIData?,
    isAccountRemoved: Boolean,
    imageUri: Uri?,
    onCrossButtonClick: () -> Unit,
    uploadImageClick: () -> Unit,
) {
    if (hasSelectedPayment(data)) {
        val bankDetails: BankDetails? = data?.bankDetails
        val context = LocalContext.current
        Card(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .border(width = 1.dp, color = Colors.color08, shape = RoundedCornerShape(20.dp)),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 10.dp, vertical = 7.dp)
            ) {
                Column {
                    // listOfNotNull drops missing fields so they leave no blank lines. For
                    // example, name "A" and number "123" with no title give "A\n123". A null
                    // bankDetails gives an empty list and therefore empty text.
                    Text(
                        text = listOfNotNull(bankDetails?.name, bankDetails?.accountNumberTitle, bankDetails?.accountNumber).joinToString("\n")
                    )

                    Row {
                        Button(onClick = uploadImageClick) {
                            Text(text = stringResource(R.string.upload_screenshot))
                        }
                        // The upload button is always shown, while the delete button appears only
                        // when isAccountRemoved is false.
                        if (isAccountRemoved.not()) {
                            Button(onClick = onCrossButtonClick) {
                                Text(text = stringResource(R.string.delete))
                            }

                        }
                    }
                }

            }

        }

    }


}

/**
 * Chooses the alert text from the first selected option in a fixed order: partial, then full, then
 * next-month full. If the chosen option's text is null, the when does not fall through to the next
 * option. The result is null and no card is drawn.
 */
@Composable
fun AlertNotification(paymentTabUIData: PaymentTabUIData) {
    val alertNotificationText = when {
        paymentTabUIData.partialAmountData?.isSelected == true -> {
            paymentTabUIData.partialAmountData?.alertNotificationText
        }
        paymentTabUIData.fullPaymentData?.isSelected == true -> {
            paymentTabUIData.fullPaymentData?.alertNotificationText
        }
        paymentTabUIData.fullPaymentPendingMessage?.isSelected == true -> {
            paymentTabUIData.fullPaymentPendingMessage?.alertNotificationText
        }
        else -> null
    }

    if (alertNotificationText != null) {
        Card(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .border(width = 1.dp, color = Colors.color08, shape = RoundedCornerShape(15.dp)),
            shape = RoundedCornerShape(15.dp),
            colors = CardDefaults.cardColors(containerColor = Colors.color26),
        )
        {
            // The two chained horizontal paddings add up to 10dp on each side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp, vertical = 15.dp)
                    .padding(horizontal = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_orange),
                    contentDescription = "",
                    tint = Colors.color19
                )

                Text(
                    text = alertNotificationText,
                    modifier = Modifier.padding(start = 5.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontFamily = Typography.getPrimaryFontFamily()
                    )
                )
            }

        }

    }
}

/**
 * Renders nothing when data is null, so callers can pass optional options straight in. Selection
 * changes three things: the border (color04 vs color08), the background (color11 vs white) and the
 * text colour (color08 vs color11). The text colour flips so it stays in contrast with the
 * background.
 */
@Composable
fun PaymentRow(
    text: String = "",
    data: PaymentDetailUIData?,
    onPaymentRowClick: () -> Unit,
) {
    data?.let {
        // isSelected is a nullable Boolean, so comparing it with true treats null as not selected.
        val isSelected = data.isSelected == true
        Card(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = if (isSelected) Colors.color04 else Colors.color08,
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable {
                    onPaymentRowClick.invoke()
                },
            shape = RoundedCornerShape(15.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) Colors.color11 else Color.White
            ),
        )
        {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 10.dp,
                        // rows without a reminder amount get more vertical space
                        vertical = if (data.reminderAmount.isNullOrEmpty()) 17.dp else 10.dp
                    )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    Text(
                        text = text,
                        color = if (isSelected) Colors.color08 else Colors.color11,
                    )
                    // The second line shows the reminder amount, or an empty string when it is
                    // null. An empty string still takes a line of height.
                    Text(
                        text = data.reminderAmount ?: "",
                        color = if (isSelected) Colors.color08 else Colors.color11,
                    )
                }
            }
        }

    }

}


/**
 * Lays out the full tab from data plus four flags. When data is null, only the optional back
 * button is drawn. The scrolling option area and the bottom button column both live inside the
 * data check, because the button's onClick reads data without a null check.
 */
@Composable
fun PaymentTabScreen(
    isAccountRemoved: Boolean, isPermissionGranted: Boolean, imageUri: Uri?, showBackButton: Boolean,
    data: PaymentTabUIData?,
    onCrossButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onUploadImageClick: () -> Unit,
    onAcceptPaymentClick: () -> Unit,
    onPaymentRowClick: (String) -> Unit,
) {

    // The colour reflects only isAcceptedButtonEnabled, so null data or a null flag gives color16.
    // The same colour is used for both fill and border.
    val buttonColor =
        if (data?.isAcceptedButtonEnabled == true) Colors.color05 else Colors.color16
    // both payment options share one background; otherwise it is limited to a fixed height
    val paymentOptionsModifier =
        if (data?.partialAmountData != null && data.fullPaymentData != null) {
            // wrapContentHeight lets the painted background, scaled with FillBounds, stretch to
            // cover both rows.
            Modifier
                .paint(
                    painterResource(R.drawable.payments),
                    contentScale = ContentScale.FillBounds
                )
                .padding(5.dp)
                .wrapContentHeight()
        } else {
            // With a single row, the background is fixed at 90dp, matching the height of the
            // next-month background image below.
            Modifier
                .paint(
                    painterResource(R.drawable.payments),
                    contentScale = ContentScale.FillBounds
                )
                .padding(5.dp)
                .height(90.dp)
        }
    LtrContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            if (showBackButton) {
                BackButton(onBackButtonClick = { onBackButtonClick.invoke() })
            }
            if (data != null) {
                // Both weighted children use fill = false, so each shrinks to its content. Free
                // height is capped 7:1 between this scroll area and the button column, so the
                // options get at most seven eighths of it.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(7f, fill = false)
                        .verticalScroll(rememberScrollState())
                ) {
                    // A null wallet amount is shown as 0.
                    WalletAmount(amount = data.walletAmount ?: 0)
                    Column(
                        modifier = paymentOptionsModifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The minimum row is emitted only when partial data exists. The full row
                        // is always called, but PaymentRow itself skips null data.
                        data.partialAmountData?.let {
                            PaymentRow(
                                text = stringResource(R.string.minimum_payment),
                                data = it,
                                onPaymentRowClick = {
                                    onPaymentRowClick.invoke("MINIMUM")
                                })
                        }
                        PaymentRow(
                            text = stringResource(R.string.full_payment),
                            data = data.fullPaymentData,
                            onPaymentRowClick = {
                                onPaymentRowClick.invoke("FULL")
                            })
                    }
                    // The next-month option puts its row over a 90dp background image in a Box.
                    // contentAlignment centres the column on the image.
                    data.fullPaymentPendingMessage?.let {
                        Box(
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(top = 5.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.payments),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(90.dp),
                                contentScale = ContentScale.FillBounds
                            )
                            Column(
                                modifier = Modifier.fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The empty text leaves the title line blank, so this row shows
                                // only its reminder amount.
                                PaymentRow(
                                    text = "",
                                    data = data.fullPaymentPendingMessage,
                                    onPaymentRowClick = {
                                        onPaymentRowClick.invoke("NEXT_MONTH_FULL")
                                    })
                            }
                        }
                    }

                    // A non-null pending message replaces the alert and bank card with large
                    // centred bold text. When it is null, the run branch shows the alert and bank
                    // card instead.
                    data.paymentPendingMessage?.let {
                        Text(
                            text = data.paymentPendingMessage ?: "", modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 15.dp, vertical = 60.dp),
                            style = TextStyle(
                                color = Colors.color02,
                                fontSize = Typography.getLargeTextSize(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = Typography.getPrimaryFontFamily(),
                                textAlign = TextAlign.Center
                            )
                        )

                    } ?: run {
                        AlertNotification(data)
                        // BankDetailsCard applies its own hasSelectedPayment check, so it can
                        // still draw nothing even in this branch.
                        BankDetailsCard(
                            data = data,
                            isAccountRemoved = isPermissionGranted,
                            imageUri = imageUri,
                            onCrossButtonClick = { onCrossButtonClick.invoke() },
                            uploadImageClick = { onUploadImageClick.invoke() }
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // The button always looks enabled, and its colour is the only signal of state.
                    // Tapping it calls onAcceptPaymentClick only when isAccountRemoved is true and
                    // data.isAcceptedButtonEnabled is exactly true. Any other combination is
                    // silently ignored.
                    PaymentButton(
                        borderWidth = 1.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(start = 10.dp, end = 10.dp)
                            .clickable(enabled = isAccountRemoved) {},
                        containerColor = buttonColor,
                        borderColor = buttonColor,
                        content = {
                            Text(
                                text = stringResource(R.string.payments)
                            )
                        },
                        onClick = {
                            if (isAccountRemoved && data.isAcceptedButtonEnabled == true) {
                                onAcceptPaymentClick()
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Prints the integer with toString and no grouping or currency, so 1500 shows as "1500". The card
 * adds a 2dp elevation over a white background.
 */
@Composable
fun WalletAmount(amount: Int) {
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .fillMaxWidth()
            .background(Color.White)
            .wrapContentHeight(),
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 10.dp, vertical = 7.dp)
        ) {
            Row(modifier = Modifier.padding(10.dp)) {
                Text(text = amount.toString(), color = Colors.color08)
            }
        }
    }
}

/**
 * Returns true when at least one of the three options is selected and its amount is not exactly
 * the string "0". Unlike AlertNotification, all three are checked independently with no priority.
 * Null data makes every option null and returns false.
 */
fun hasSelectedPayment(data: PaymentTabUIData?): Boolean {
    val partialAmountData = data?.partialAmountData
    val fullPaymentData = data?.fullPaymentData
    val fullPaymentPendingMessage = data?.fullPaymentPendingMessage

    // The amount check is a string comparison, and a null amount counts as nonzero because null !=
    // "0". For example, full selected with "250" returns true, while partial selected with "0" and
    // the others unselected returns false.
    val isPartialSelected =
        partialAmountData?.isSelected == true && partialAmountData.amount != "0"

    val isFullPaymentSelected =
        fullPaymentData?.isSelected == true && fullPaymentData.amount != "0"

    val isFullPaymentPendingSelected =
        fullPaymentPendingMessage?.isSelected == true && fullPaymentPendingMessage.amount != "0"

    return isPartialSelected || isFullPaymentSelected || isFullPaymentPendingSelected
}
