/*
 * Builds one offer card inside a ConstraintLayout scope supplied by the caller: a cancel icon,
 * driver avatar, rating, vehicle line, driver name, start date, optional gender preferences, the
 * offer amount with a "Rs." prefix, the monthly fare and an accept button. Each child gets a
 * reference from a single createRefs call and is placed by linking its edges to the parent or to
 * sibling references, so the constraints form one graph anchored at the cancel icon in the top-end
 * corner. content resets the scope before building and compares the helper hash afterwards,
 * calling back when it changed. Taps on the cancel icon and the accept button hand this card's
 * offer to the matching callback. The file-level suppression lets the code use members that Kotlin
 * visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import app.theme.Colors

import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.DriverDetails
import com.valsato.pk.dal.dataclass.data.raltelor.Offer
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Holds everything one card needs. The scope must belong to the ConstraintLayout that shows the
 * card, because content writes its references and constraints into it. onCancel and onAcceptClick
 * both receive the same offer object passed in here.
 */
class OfferCardContent(
    private val scope: ConstraintLayoutScope,
    private val flags: Int,
    private val onLayoutChanged: () -> Unit,
    private val driverDetails: DriverDetails?,
    private val ratingSuffix: String,
    private val offer: Offer,
    private val onCancel: (Offer) -> Unit,
    private val onAcceptClick: (Offer) -> Unit,
) {

    /**
     * Must run within the composition of the layout that owns scope. The hash is captured before
     * the scope is touched, so it reflects the previous pass and can be compared once all children
     * have been emitted.
     */
    @Composable
    fun content() {
        // Helpers are rebuilt on every pass; a changed hash means the parent has to remeasure
        val changedType: Int = this.scope.helpersHashCode
        // Clearing the scope before createRefs lets this pass create its references anew instead
        // of adding to those left from an earlier pass.
        this.scope.reset()
        with(this.scope) {
            // Eleven references are taken by position. Constraint blocks may point at references
            // whose composables are emitted later; for example, the gender row links to
            // startDateRef before the date text exists.
            val constraintRefs = createRefs()
            val profileImageRef: ConstrainedLayoutReference = constraintRefs.component1()
            val startBarrierRef: ConstrainedLayoutReference = constraintRefs.component2()
            val vehicleInfoRef: ConstrainedLayoutReference = constraintRefs.component3()
            val driverNameRef: ConstrainedLayoutReference = constraintRefs.component4()
            val startDateRef: ConstrainedLayoutReference = constraintRefs.component5()
            val genderRef: ConstrainedLayoutReference = constraintRefs.component6()
            val currencySymbolRef: ConstrainedLayoutReference = constraintRefs.component7()
            val flareAmountRef: ConstrainedLayoutReference = constraintRefs.component8()
            val fareRef: ConstrainedLayoutReference = constraintRefs.component9()
            val endMarginBarrierRef: ConstrainedLayoutReference = constraintRefs.component10()
            val endBarrierRef: ConstrainedLayoutReference = constraintRefs.component11()
            val baseModifier: Modifier = Modifier
            // endMarginBarrierRef is the cancel icon, so the avatar starts just below that icon,
            // at the parent's start edge.
            val profileModifier: Modifier = baseModifier.constrainAs(profileImageRef) {
                top.linkTo(endMarginBarrierRef.bottom)
                start.linkTo(parent.start)
            }
            // This is the stored prefix followed by the driver's image path, or the prefix alone
            // when there are no details or no path.
            val profileImageUrl: String =
                PreferenceStore.getString("display_image_url") + (this@OfferCardContent.driverDetails?.driverImageUrl ?: "")
            val carImageUrl: String = this@OfferCardContent.driverDetails?.carImageUrl ?: ""
            // With no driver details, the non-car layout is chosen.
            val isCarImageLayout: Boolean = this@OfferCardContent.driverDetails?.isCarImageLayout ?: false
            ProfileAvatar(
                profileModifier,
                profileImageUrl,
                carImageUrl,
                isCarImageLayout,
                R.drawable.pc_bike
            )
            // Linking both start and end to the avatar's edges centres the rating under the
            // avatar.
            val startBarrierModifier: Modifier = baseModifier.constrainAs(startBarrierRef) {
                top.linkTo(profileImageRef.bottom)
                start.linkTo(profileImageRef.start)
                end.linkTo(profileImageRef.end)
            }
            // Example: a rating of 4.7 gives "4.7 " plus the suffix, and a missing rating falls
            // back to "5 " plus the suffix.
            val ratingText: String =
                "${this@OfferCardContent.driverDetails?.driverRating ?: "5"} ${this@OfferCardContent.ratingSuffix}"
            RatingStar(startBarrierModifier, ratingText)
            // Example: model "X" with year "2019" gives "X (2019)". With an empty or missing year
            // it gives "X", and with no details it gives "".
            val rawVehicleText: String = (this@OfferCardContent.driverDetails?.vehicle?.model ?: "") +
                if (!this@OfferCardContent.driverDetails?.vehicle?.year.isNullOrEmpty()) {
                    " (${this@OfferCardContent.driverDetails?.vehicle?.year})"
                } else {
                    ""
                }
            val vehicleTextStyle = TextStyle(
                color = Colors.color22,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily
            )
            // The vehicle line runs from the avatar's start to the accept button's start, so the
            // button's width limits how far the line can extend.
            val vehicleModifier: Modifier = baseModifier.padding(top = 2.dp).constrainAs(vehicleInfoRef) {
                top.linkTo(startBarrierRef.bottom)
                start.linkTo(profileImageRef.start)
                end.linkTo(endBarrierRef.start)
            }
            Text(text = rawVehicleText, modifier = vehicleModifier, style = vehicleTextStyle)
            val genders: List<String>? = this@OfferCardContent.offer.genders
            // Only a null list hides the row. An empty list is still passed to genderModifier.
            if (genders != null) {
                // This row sits under the start date and aligns with the driver name's start. The
                // -5dp offset moves it up without changing its measured size.
                val genderPreferencesModifier: Modifier = baseModifier.offset(y = (-5).dp).constrainAs(genderRef) {
                    top.linkTo(startDateRef.bottom)
                    start.linkTo(driverNameRef.start)
                }
                genderModifier(genderPreferencesModifier, genders)
            }
            val cancelIconPainter = painterResource(id = R.drawable.ic_cancel_red_cross)
            Image(
                painter = cancelIconPainter,
                contentDescription = "",
                modifier = baseModifier.size(25.dp).constrainAs(endMarginBarrierRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.clickable { this@OfferCardContent.onCancel(this@OfferCardContent.offer) }
            )
            // This style is shared by the "Rs." label. Trim.Both removes the extra line height
            // above the first line and below the last, so the 2.5em line height (50sp at 20sp)
            // adds no spacing around a single line.
            val placeable = TextStyle(
                color = Colors.color09,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFontFamily,
                lineHeight = 2.5.em,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    LineHeightStyle.Alignment.Bottom,
                    LineHeightStyle.Trim.Both
                )
            )
            // The currency label sits directly left of the amount with its top aligned to the
            // amount's top.
            val companyNameNode: Modifier = baseModifier.constrainAs(currencySymbolRef) {
                top.linkTo(flareAmountRef.top)
                end.linkTo(flareAmountRef.start)
            }
            Text(text = "Rs.", modifier = companyNameNode, style = placeable)
            // The amount sits below the cancel icon, flush with the parent's end edge.
            val companyInfoModifier: Modifier = baseModifier.padding(0.dp).constrainAs(flareAmountRef) {
                top.linkTo(endMarginBarrierRef.bottom)
                end.linkTo(parent.end)
            }
            Box(modifier = companyInfoModifier) {
                // A null amount sends the literal "0000" through the same formatter. The trailing
                // toString keeps the value a String whatever formatInteger returns.
                val fillMeasureSpec: String = (this@OfferCardContent.offer.amount?.toString()?.let {
                    CommonUtils.formatInteger(it)
                } ?: CommonUtils.formatInteger("0000")).toString()
                // The amount uses the same 2.5em line height and trimming as the "Rs." label, at
                // 30sp.
                val textDesc = TextStyle(
                    color = Colors.color09,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFontFamily,
                    letterSpacing = TextUnit(0.9f, TextUnitType.Sp),
                    lineHeight = 2.5.em,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        LineHeightStyle.Alignment.Bottom,
                        LineHeightStyle.Trim.Both
                    )
                )
                Text(text = fillMeasureSpec, modifier = Modifier.padding(0.dp), style = textDesc)
            }
            // The fare sits under the amount with matching end edges, pulled 5dp upward by the
            // offset.
            val offsetModifier: Modifier = baseModifier.offset(y = (-5).dp).constrainAs(fareRef) {
                top.linkTo(flareAmountRef.bottom)
                end.linkTo(flareAmountRef.end)
            }
            Box(modifier = offsetModifier) {
                // A missing fare_per_month falls back to formatting "0000", as the amount does.
                val fillMeasureSpec: String? = this@OfferCardContent.offer.fare_per_month?.toString()?.let {
                    CommonUtils.formatInteger(it)
                } ?: CommonUtils.formatInteger("0000")
                val detailTextStyle = TextStyle(
                    color = Colors.color22,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFontFamily
                )
                // The formatted fare and the per_month string are joined with no separator added
                // here.
                Text(
                    text = fillMeasureSpec + stringResource(id = R.string.per_month),
                    modifier = Modifier.padding(0.dp),
                    style = detailTextStyle
                )
            }
            // The button has a fixed size of 110 by 35 dp and sits under the fare at the parent's
            // end. The vehicle line's end is linked to its start.
            val arrangementSpaceBetween: Modifier = baseModifier.width(110.dp).height(35.dp).constrainAs(endBarrierRef) {
                top.linkTo(fareRef.bottom)
                end.linkTo(parent.end)
            }
            val arrangementSpaceEvenly: Dp = 3.dp
            val amountButtonText: @Composable () -> Unit = {
                Text(text = stringResource(id = R.string.accept))
            }
            // The accept lambda passes this card's offer to onAcceptClick each time it runs.
            PaymentButton(
                arrangementSpaceEvenly,
                arrangementSpaceBetween,
                Colors.color05,
                Colors.color05,
                amountButtonText,
                { this@OfferCardContent.onAcceptClick(this@OfferCardContent.offer) }
            )
            val driverDetailName: String = this@OfferCardContent.driverDetails?.driverName ?: ""
            val driverNameStyle = TextStyle(
                color = Colors.color22,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily
            )
            // The name starts at the avatar's end with its top aligned to the avatar's top, and
            // ends at the "Rs." label's start.
            val driverTextModifier: Modifier = baseModifier.constrainAs(driverNameRef) {
                top.linkTo(profileImageRef.top)
                start.linkTo(profileImageRef.end)
                end.linkTo(currencySymbolRef.start)
            }
            Text(text = driverDetailName, modifier = driverTextModifier, style = driverNameStyle)
            val startDateDisplay: String = this@OfferCardContent.offer.startDateDisplay ?: ""
            val startDateTextStyle = TextStyle(
                color = Colors.color22,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily
            )
            // fillToConstraints sets the date's width to the span between the driver name's start
            // and the "Rs." label's start.
            val startDateModifier: Modifier = baseModifier.fillMaxWidth().offset(y = (-5).dp).constrainAs(startDateRef) {
                top.linkTo(driverNameRef.bottom)
                start.linkTo(driverNameRef.start)
                end.linkTo(currencySymbolRef.start)
                width = Dimension.fillToConstraints
            }
            Text(text = startDateDisplay, modifier = startDateModifier, style = startDateTextStyle)
        }
        // The callback runs only when this pass left a different helper hash than the previous
        // one. An unchanged layout triggers nothing.
        if (this.scope.helpersHashCode != changedType) {
            this.onLayoutChanged.invoke()
        }
    }
}
