/*
 * Renders one scheduled day as a date heading above a pickup card and a drop-off card. Each card
 * shows a "To" label and a location, plus a cash tag and a cross icon while the leg is active.
 * DailySchedule works out for each leg whether it is deleted and passes that through DetailCard
 * into DetailCardContent. A tap on the cross reaches CrossClickAction, which hands back the card's
 * date. onPickupClick or onDropoffClick then adds the leg type and booking id and calls the
 * screen's callback. The constraint classes position the elements inside each card's
 * ConstraintLayout.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorDetail
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduledDay
import com.valsato.pk.utils.poppinsFontFamily
import enums.DetailType
import app.theme.Colors

/**
 * A tag of fixed 48 dp width with the localized cash text centred on a rounded background.
 * DetailCardContent places it right after the location text.
 */
@Composable
fun CashLabel(modifier: Modifier = Modifier) {
    Box(
        modifier
            .width(48.dp)
            .background(
                Colors.color27,
                RoundedCornerShape(16)
            )
    ){
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.dp),
            text = stringResource(R.string.cash),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontFamily = poppinsFontFamily,
                fontSize = 11.sp,
                color = Color.Black
            )
        )
    }
}
/**
 * Draws nothing when detail is null, so a day without a leg shows only its other card. The date is
 * not displayed; it is only forwarded to the cross click.
 */
@Composable
fun DetailCard(
    isBtnVisible: Boolean,
    date: String?,
    detail: RalteLorDetail?,
    isCashBtnVisible: Boolean? = true,
    onCrossButtonClick: (String?) -> Unit
) {
    detail?.let {
        Card(
            Modifier
                .padding(bottom = 5.dp)
                .shadow(
                    25.dp,
                    RoundedCornerShape(10.dp),
                    ambientColor = Colors.color18,
                    spotColor = Colors.color18
                ),
            RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // The same detail fills both the it and detail parameters. DetailCardContent reads
            // completed from each, one for the background and one for the controls, so both must
            // be the same object.
            DetailCardContent(isBtnVisible, it, it, isCashBtnVisible, onCrossButtonClick, date)
        }
    }
}

@Composable
fun DailySchedule(
    schedule: ScheduledDay,
    onCrossButtonClick: (String, String?, String?) -> Unit
) {
    // A leg is visible unless deleted is exactly true: deleted=null gives true, deleted=true gives
    // false, and a missing leg also gives true.
    val isPickupTabVisible =
        schedule.pickup?.deleted == null || schedule.pickup?.deleted == false
    val isDropOffTabVisible =
        schedule.dropoff?.deleted == null || schedule.dropoff?.deleted == false
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                Color.White
            )
            .wrapContentHeight()
            .padding(
                horizontal = 10.dp,
                vertical = 5.dp,

            )
    ) {
        Text(
            text = schedule.dateToDisplay.orEmpty(),
            style = TextStyle(
                fontFamily = poppinsFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp
            )
        )
        Column {
            // The trailing lambda gets the date back from CrossClickAction, and schedule.date is
            // passed down only so that it can return here. showCashTag is always passed
            // explicitly, so DetailCard's default of true never applies from this call.
            DetailCard(isPickupTabVisible, schedule.date, schedule.pickup, schedule.pickup?.showCashTag) {
                onPickupClick(isPickupTabVisible, onCrossButtonClick, schedule, it)
            }
            DetailCard(isDropOffTabVisible, schedule.date, schedule.dropoff, schedule.dropoff?.showCashTag) {
                onDropoffClick(isDropOffTabVisible, onCrossButtonClick, schedule, it)
            }
        }
    }
}
/**
 * Adds the pickup type and the booking id to the clicked date, and calls the callback only when
 * the leg is visible.
 */
private fun onPickupClick(
    isPickupTabVisible: Boolean,
    onCrossButtonClick: (String, String?, String?) -> Unit,
    schedule: ScheduledDay,
    it: String?
) {
    if(isPickupTabVisible) onCrossButtonClick(DetailType.PICKUP.value, it, schedule.bookingId)
}

/**
 * Same as onPickupClick, but sends the drop-off type.
 */
private fun onDropoffClick(
    isDropOffTabVisible: Boolean,
    onCrossButtonClick: (String, String?, String?) -> Unit,
    schedule: ScheduledDay,
    it: String?
) {
    if(isDropOffTabVisible) onCrossButtonClick(DetailType.DROPOFF.value, it, schedule.bookingId)
}

/**
 * Lays out one card row: the "To" label, then the location text capped at 56 dp wide. For an
 * active leg, meaning visible and not completed, it adds an optional cash tag and the cross icon
 * at the far end. Any other leg gets the inactive background and no controls.
 */
@Composable
private fun ColumnScope.DetailCardContent(
    isBtnVisible: Boolean,
    it: RalteLorDetail,
    detail: RalteLorDetail,
    isCashBtnVisible: Boolean?,
    onCrossButtonClick: (String?) -> Unit,
    date: String?
) = LtrContent {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(
                if (isBtnVisible && !it.completed)
                    Color.White else Colors.inactiveCardColor
            )
            .padding(
                horizontal = 10.dp,
                vertical = 10.dp
            )
    ) {
        val (infoLabelRef,
            locationRef,
            buttonRef,
            iconRef) = createRefs()
        Text(
            text = "To",
            modifier = Modifier.constrainAs(infoLabelRef, ToLabelConstraint(iconRef)),
            style = TextStyle(
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFontFamily
            )
        )
        Text(
            text = detail.labelPickup.orEmpty(),
            modifier = Modifier
                .constrainAs(locationRef, PickupLabelConstraint(infoLabelRef, iconRef))
                .width(56.dp),
            style = TextStyle(
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Light,
                fontFamily = poppinsFontFamily
            )
        )
        if (isBtnVisible && !detail.completed) {
            // Only an explicit true shows the tag, so a null showCashTag hides it.
            if (isCashBtnVisible == true) {
                CashLabel(
                    Modifier.constrainAs(buttonRef, IconConstraint(locationRef))
                )
            }
            // The cross icon sits at the parent's end, and tapping it sends this card's date up
            // through CrossClickAction.
            Image(
                painter = painterResource(id = R.drawable.ic_rounded_grey_cross),
                contentDescription = "",
                modifier = Modifier
                    .size(25.dp)
                    .clickable(onClick = CrossClickAction(onCrossButtonClick, date))
                    .constrainAs(iconRef, ParentConstraint)
            )
        }
    }
}
