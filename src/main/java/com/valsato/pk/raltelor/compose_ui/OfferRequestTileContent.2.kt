/*
 * Builds one offer-request tile inside a ConstraintLayout scope that the caller passes in. The
 * tile shows a booking number, a car image with an optional AC tag, the per-trip and per-month
 * fares, day chips, male and female counts, an optional gender preference and a timing row. It can
 * also show a three-dot menu with a dropdown. The caller builds the object with the data and
 * callbacks, then calls it as a composable. The icon and the dropdown's dismiss both go through
 * onToggle, and menu choices go to onAction. The suppression lets the file reach scope members
 * that are not visible outside the library; their hash is compared around the layout pass to
 * decide whether onRestart runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.MenuItem
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.getPoppinsFontFamily
import components.OfferMenuDropDown
import app.theme.Colors
import app.theme.TextStyles

/**
 * uiData drives most of the text, the image and the dropdown state. data supplies the menu items
 * and bookingType, and data1 is read only to choose the per-trip label. changedId is passed
 * through unchanged to onAction.
 */
class OfferRequestTileContent(
    private val scope: ConstraintLayoutScope,
    private val ch: Int,
    private val onRestart: () -> Unit,
    private val data: OffersRequestData,
    private val uiData: OfferRequestUIData,
    private val data1: OfferRequestUIData,
    private val onToggle: (OfferRequestUIData) -> Unit,
    private val onAction: (MenuItem, OffersRequestData, Int) -> Unit,
    private val changedId: Int
) {

    /**
     * Must be called from a composable context whose scope is the one passed to the constructor,
     * because every child is placed with constrainAs on that scope.
     */
    @Composable
    operator fun invoke() {
        // helpersHashCode and reset() are only published for the ConstraintLayout inline body
        val previousHelpersHashCode = scope.helpersHashCode
        // The hash is read before reset, so the check at the end compares what this pass builds
        // against what the scope held before it.
        scope.reset()
        with(scope) {
            // All fourteen references are created even when their composable is skipped, so other
            // elements can still link to them. For example, bookingNumber's end links to offerMenu
            // whether or not the icon is drawn.
            val (bookingNumber, imageCard, tvHeading, tvRupees, tvPerTripAmount, tvPerTrip, daysRow,
                tvTotalAmount, personsRow, genderPreference, officeTimingRow, offerMenu, tvPerMonth,
                dropDownBox) = createRefs()

            // A null list and an empty list both hide the icon, so no menu can be opened for them.
            if (data.menuItems?.isNotEmpty() == true) {
                Image(
                    painter = painterResource(R.drawable.ic_vertical_three_dots),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(offerMenu) {
                            top.linkTo(bookingNumber.top)
                            end.linkTo(parent.end)
                        }
                        .clickable {
                            // The tile keeps no open/closed state of its own. It hands uiData to
                            // onToggle and reads the result back through uiData.isDropDownOpen on
                            // the next composition.
                            onToggle(uiData)
                        }
                )
            }


            Text(
                text = uiData.bookingNumber ?: "",
                modifier = Modifier.constrainAs(bookingNumber) {
                    top.linkTo(parent.top)
                    start.linkTo(imageCard.start)
                    end.linkTo(offerMenu.start)
                    // Non-empty text fills the span from the image's start to the menu's start, so
                    // a long number stops short of the icon. Null or empty text only wraps its
                    // content.
                    width = if (uiData.bookingNumber.isNullOrEmpty()) Dimension.wrapContent
                    else Dimension.fillToConstraints
                },
                style = TextStyles.getCaptionStyle()
            )


            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(dropDownBox) {
                        // Anchored directly under the menu icon and flush with its end edge, so
                        // the dropdown opens beneath the dots.
                        top.linkTo(offerMenu.bottom)
                        end.linkTo(offerMenu.end)
                    },
                contentAlignment = Alignment.TopEnd
            ) {
                if (uiData.isDropDownOpen) {
                    // The dropdown is composed only while open and only when menuItems is
                    // non-null. Dismissing toggles the same uiData, and picking an item forwards
                    // it with the raw data and changedId.
                    data.menuItems?.let { menuItems ->
                        OfferMenuDropDown(
                            menuItems,
                            Modifier
                                .wrapContentHeight()
                                .align(Alignment.BottomCenter),
                            uiData.isDropDownOpen,
                            { onToggle(uiData) },
                            { item -> onAction(item, data, changedId) }
                        )
                    }
                }
            }


            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(imageCard) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            ) {
                // The image is fixed at 80 by 65 dp on white and loaded asynchronously from
                // carImage. The drawable at placeHolderId is shown if the load fails.
                ImageCard(
                    Modifier
                        .background(Color.White)
                        .width(80.dp)
                        .height(65.dp),
                    Color.White,
                    0.dp,
                    rememberAsyncImagePainter(
                        model = uiData.carImage ?: "",
                        error = painterResource(uiData.placeHolderId)
                    ),
                    Color.White
                )
                // The AC tag is drawn over the bottom centre of the same box, on top of the image.
                if (uiData.isAcTag) {
                    AcTag(
                        Modifier
                            .wrapContentHeight()
                            .align(Alignment.BottomCenter)
                    )
                }
            }


            // A null startingDateText falls back to the starting_from string resource.
            Text(
                text = uiData.startingDateText ?: stringResource(R.string.starting_from),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(tvHeading) {
                        top.linkTo(bookingNumber.bottom)
                        start.linkTo(imageCard.end)
                    },
                style = TextStyles.getDisplayStyle()
            )


            Text(
                text = "Rs.",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(tvRupees) {
                        start.linkTo(tvHeading.start)
                        // Aligning on the amount's baseline keeps the 15 sp "Rs." on the same text
                        // line as the 25 sp figure beside it.
                        baseline.linkTo(tvPerTripAmount.baseline)
                    },
                style = TextStyle(
                    color = Colors.getColor25(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = getPoppinsFontFamily()
                )
            )
            // A null perTripAmount is not left blank; the literal "0000" is passed through the
            // same formatInteger call instead.
            Text(
                text = uiData.perTripAmount?.let { CommonUtils.formatInteger(it) }
                    ?: CommonUtils.formatInteger("0000"),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(tvPerTripAmount) {
                        top.linkTo(tvHeading.bottom)
                        start.linkTo(tvRupees.end)
                    },
                //Printing fare
                style = TextStyle(
                    color = Colors.getColor25(),
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getPoppinsFontFamily()
                )
            )

            // The counts come from data1 rather than uiData, and a missing value counts as 0. With
            // male 1 and female 1 the sum is 2, so per_trip_person_en is used. With male 1 and
            // female null the sum is 1, so per_trip is used.
            Text(
                text = if ((data1.genders?.male ?: 0) + (data1.genders?.female
                        ?: 0) > 1
                ) stringResource(R.string.per_trip_person_en)
                else stringResource(R.string.per_trip),//Passenger/Persons
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(tvPerTrip) {
                        start.linkTo(tvPerTripAmount.end)
                        baseline.linkTo(tvPerTripAmount.baseline)
                    },
                style = TextStyle(
                    color = Colors.getColor21(),
                    fontSize = 15.sp,
                    fontFamily = getPoppinsFontFamily()
                )
            )

            // Uses the same fallback as the per-trip amount: a null totalAmount formats "0000".
            Text(
                text = uiData.totalAmount?.let { CommonUtils.formatInteger(it) }
                    ?: CommonUtils.formatInteger("0000"),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(tvTotalAmount) {
                        top.linkTo(tvRupees.bottom)
                        start.linkTo(tvRupees.start)
                    },
                //total per month amount
                style = TextStyle(
                    color = Colors.getColor21(),
                    fontSize = 13.sp,
                    fontFamily = getPoppinsFontFamily()
                )
            )


            Text(
                text = stringResource(R.string.per_month),//per month
                modifier = Modifier
                    .padding(start = 5.dp)
                    .constrainAs(tvPerMonth) {
                        start.linkTo(tvTotalAmount.end)
                        baseline.linkTo(tvTotalAmount.baseline)
                        // Besides sharing the total's baseline, the label's bottom is tied to the
                        // bottom of "Rs.", with a gone margin of 0 dp.
                        bottom.linkTo(tvRupees.bottom, goneMargin = 0.dp)
                    },
                style = TextStyle(
                    color = Colors.getColor21(),
                    fontSize = 13.sp,
                    fontFamily = getPoppinsFontFamily()
                )
            )
            //Days display
            uiData.daysOfWeekText?.let {
                // The LazyRow exists only when daysOfWeekText is non-null, with one DayChip per
                // entry in list order.
                LazyRow(
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(daysRow) {
                            top.linkTo(tvTotalAmount.bottom)
                            start.linkTo(tvRupees.start)
                        }
                ) {
                    items(it) {
                        DayChip(it)
                    }
                }
            }

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 3.dp)
                    .constrainAs(personsRow) {
                        // The row links to daysRow's bottom even when the day list was null and no
                        // LazyRow was composed.
                        top.linkTo(daysRow.bottom)
                        start.linkTo(tvRupees.start)
                    }
            ) {
                //Persons display
                PainterCountBadge(
                    count = uiData.genders?.male ?: 0,
                    painter = painterResource(R.drawable.male)
                )

                // Both badges are always drawn. A null genders object shows 0 for both male and
                // female.
                PainterCountBadge(
                    count = uiData.genders?.female ?: 0,
                    painter = painterResource(R.drawable.female)
                )
            }
            //gender preference
            if (uiData.genderPrefText?.isNotEmpty() == true) {
                // The label appears only for non-null, non-empty text. This is the same test the
                // timing row uses below to choose its anchor.
                GenderPreferenceLabel(
                    Modifier.constrainAs(genderPreference) {
                        top.linkTo(personsRow.bottom)
                        start.linkTo(daysRow.start)
                    },
                    uiData.genderPrefText ?: ""
                )
            }
            timingRow(
                modifier = Modifier.constrainAs(officeTimingRow) {
                    // The anchor is chosen by the opposite of the condition that shows the label.
                    // The timing row therefore sits under the gender preference only when that
                    // label was actually composed, and otherwise sits directly under the persons
                    // row.
                    top.linkTo(
                        if (uiData.genderPrefText.isNullOrEmpty()) personsRow.bottom
                        else genderPreference.bottom
                    )
                    start.linkTo(personsRow.start)
                },
                heading = stringResource(R.string.office_timing_from),
                startTime = uiData.startTimeText ?: "",
                endTime = uiData.endTimeText ?: "",
                bookingType = data.bookingType
            )
        }
        // The comparison runs after every child has been placed, so it reflects everything this
        // pass created. onRestart fires only when the hash differs from the value read at the
        // start.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onRestart()
        }
    }
}
