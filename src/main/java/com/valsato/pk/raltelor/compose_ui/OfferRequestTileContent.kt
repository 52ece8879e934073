/*
 * Draws one offer request tile inside a constraint layout scope that the caller supplies. The tile
 * holds a header, the booking number, a starting date line, a row of days, gender counts with
 * preference text, optional menu and call icons, an optional dropdown and the route details. Every
 * element is placed by linking references from a single createRefs call. Clicks go back out
 * through the three callbacks, carrying data, offersData or index. Because constrainAs only works
 * in the content of the ConstraintLayout that owns scope, invoke must be composed there.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import components.ItemDropDown
import app.theme.TextStyles

/**
 * Holds everything a tile needs, and invoke turns it into UI. Both data and uiData go to the
 * header, while every other element reads data. The index is used only when a dropdown item is
 * passed to onItemClick.
 */
internal class OfferRequestTileContent(
    private val scope: ConstraintLayoutScope,
    private val data: OfferRequestUIData,
    private val uiData: OfferRequestUIData,
    private val index: Int,
    private val offersData: OffersRequestData,
    private val onItemClick: (String, OffersRequestData, Int) -> Unit,
    private val onCallClick: (OfferRequestUIData) -> Unit,
    private val onBookingIdClick: (OfferRequestUIData) -> Unit,
) {

    @Composable
    fun invoke() {
        with(scope) {
            // The references are assigned by position from componentN. The dropdown box uses
            // refStartTime, the menu icon uses refPickupLocation, the call icon uses refMenu and
            // the route details use refCall. The starting date text uses refDropLocation.
            val refs = createRefs()
            val refBookingId = refs.component1()
            val refStartTime = refs.component2()
            val refPickupLocation = refs.component3()
            val refDropLocation = refs.component4()
            val refStartingDate = refs.component5()
            val refDays = refs.component6()
            val refGenderIcons = refs.component7()
            val refGenderText = refs.component8()
            val refMenu = refs.component9()
            val refCall = refs.component10()

            // Header of the tile, laid out in its own constraint layout
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp)
                    .constrainAs(refStartingDate) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            ) {
                OfferRequestHeader(data, uiData)
            }

            // A null booking number becomes empty text. The Text still takes refBookingId, so the
            // date text, menu icon and call icon can still link to it.
            val bookingText = data.bookingNumber ?: ""
            Text(
                text = bookingText,
                modifier = Modifier.constrainAs(refBookingId) {
                    top.linkTo(refStartingDate.bottom)
                    start.linkTo(refStartingDate.start)
                },
                style = TextStyles.getLabelStyle(),
            )
            val cardBgColor = Modifier.wrapContentWidth()
            // Puts the dropdown box under the menu icon and lines up their end edges, so the menu
            // opens beside its trigger.
            val cardPadding = cardBgColor.constrainAs(refStartTime) {
                top.linkTo(refPickupLocation.bottom)
                end.linkTo(refPickupLocation.end)
            }
            Box(modifier = cardPadding, contentAlignment = Alignment.Center) {
                // The dropdown is composed only when isDropDownOpen is true and menuItems is not
                // null. Its dismiss lambda calls onBookingIdClick(data), which is the same
                // callback as the menu icon click. A chosen item is passed on as its string
                // together with offersData and index.
                val offerTime = data.isDropDownOpen
                if (offerTime) {
                    val items = offersData.menuItems
                    if (items != null) {
                        ItemDropDown(
                            items,
                            Modifier.wrapContentHeight().align(Alignment.TopEnd),
                            data.isDropDownOpen,
                            { onBookingIdClick(data) },
                            { item -> onItemClick(item, offersData, index) },
                        )
                    }
                }
            }
            // When startingDateText is null, the text falls back to the starting_from string
            // resource.
            val refSpacer = data.startingDateText ?: stringResource(R.string.starting_from)
            Text(
                text = refSpacer,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(refDropLocation) {
                        // The top edge lines up with the header's top and the start edge follows
                        // the booking number's end, so the date sits to the right of the booking
                        // number.
                        top.linkTo(refStartingDate.top)
                        start.linkTo(refBookingId.end)
                    },
                style = TextStyles.getSubtitleStyle(),
            )
            val daysRow = Modifier.wrapContentHeight()
            val startTime = daysRow.constrainAs(refDays) {
                top.linkTo(refDropLocation.bottom)
                start.linkTo(refStartingDate.start)
            }
            Row(modifier = startTime) {
                // A null daysOfWeekText gives an empty row. Otherwise there is one DayOfWeekItem
                // per entry, in list order.
                data.daysOfWeekText?.forEach { day ->
                    DayOfWeekItem(day)
                }
            }
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 3.dp)
                    .constrainAs(refGenderIcons) {
                        top.linkTo(refDays.bottom)
                        start.linkTo(refDays.start)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // If genders is null, both counts show 0, so both icons still appear.
                GenderCount(data.genders?.male ?: 0, painterResource(R.drawable.male))
                GenderCount(data.genders?.female ?: 0, painterResource(R.drawable.female))
            }
            // The preference text sits to the right of the days row and lines up with the top of
            // the gender icons. A null genderPrefText becomes an empty string.
            GenderPreferenceText(
                Modifier.constrainAs(refGenderText) {
                    top.linkTo(refGenderIcons.top)
                    start.linkTo(refDays.end)
                },
                data.genderPrefText ?: "",
            )
            // The three-dots icon appears only when menuItems is neither null nor empty. Tapping
            // it calls onBookingIdClick(data).
            if (!offersData.menuItems.isNullOrEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_vertical_three_dots),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(refPickupLocation) {
                            top.linkTo(refBookingId.top)
                            end.linkTo(parent.end)
                        }
                        .clickable { onBookingIdClick(data) },
                    alignment = Alignment.CenterEnd,
                )
            }
            // The call icon appears only when isCallIconVisilble is true. Tapping it calls
            // onCallClick(data).
            if (data.isCallIconVisilble) {
                CallIcon(
                    Modifier
                        .constrainAs(refMenu) {
                            top.linkTo(refBookingId.top)
                            // Without a menu icon the call icon takes its place at the end
                            if (offersData.menuItems.isNullOrEmpty()) {
                                end.linkTo(parent.end)
                            } else {
                                end.linkTo(refPickupLocation.start)
                            }
                        }
                        .clickable { onCallClick(data) }
                )
            }
            // Pickup and drop are passed in mirror order. For pickup "A" and dropoff "B", the
            // first group gets "A" and "to B" with the start time, and the second gets "B" and "to
            // A" with the end time. A null label becomes "" and also drops the other group's "to"
            // line.
            RouteDetails(
                Modifier.constrainAs(refCall) {
                    top.linkTo(refGenderText.bottom)
                    start.linkTo(parent.start)
                },
                painterResource(R.drawable.ic_start_location),
                offersData.pickup?.label ?: "",
                offersData.dropoff?.label?.let { "to $it" } ?: "",
                data.startTimeText ?: "",
                painterResource(R.drawable.ic_drop_location),
                offersData.dropoff?.label ?: "",
                offersData.pickup?.label?.let { "to $it" } ?: "",
                data.endTimeText ?: "",
                offersData.bookingType,
            )
        }
    }
}
