/*
 * Composes the driver block inside an existing ConstraintLayout scope: an image, the trip rating,
 * the driver's name and the number plate, each bound to its own reference. The image reference
 * anchors the other three, and the name reference also anchors the plate. Content resets the scope
 * and creates the references before composing any child, then calls animationStarter if the
 * helpers hash changed. Rating text comes from offerRequestIcons, everything else from
 * offerRequest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Composable body for the driver block; each child gets one of the four references read from
 * cs.createRefs().
 */
class DriverInfoContent(
    private val cs: ConstraintLayoutScope,
    private val rating: Int,
    private val animationStarter: () -> Unit,
    private val offerRequest: OfferRequestUIData,
    private val offerRequestIcons: OfferRequestUIData
) : (@Composable () -> Unit) {
    @Composable
    fun Content() {
        // Read before cs.reset() and before any child is composed, so the final comparison sees
        // changes made while composing them.
        val helpersHashCode = cs.helpersHashCode
        // Clears state left in the scope by the previous pass, so the references created next
        // start fresh on each recomposition.
        cs.reset()

        // component1 to component4 give the first four references; despite their names they are
        // attached to composables through constrainAs, not used as guidelines.
        val constraintsCache = cs.createRefs()
        val startGuideLine = constraintsCache.component1()
        val topGuideLine = constraintsCache.component2()
        val endGuideLine = constraintsCache.component3()
        val bottomGuideLine = constraintsCache.component4()
        val modifier = Modifier.padding(start = 5.dp)
        val driverDetails = offerRequest.driverDetails
        val driverImageUrl = driverDetails?.getDriverImageUrl()
        // The stored prefix and the driver's path are joined with no separator; with no driver
        // details or no path, the image gets null.
        val driverImage = if (driverDetails != null && driverImageUrl != null) {
            PreferenceStore.getString("display_image_url") + driverImageUrl
        } else {
            null
        }
        // The image takes the first reference; the rating, name and plate constraints all receive
        // it as an anchor.
        SubcomposeImage(
            modifier = with(cs) { modifier.constrainAs(startGuideLine, NoOpAction) },
            driverImage,
            offerRequest.carImage,
            true,
            offerRequest.placeHolderId
        )
        TripRating(
            modifier = with(cs) {
                Modifier.constrainAs(
                    topGuideLine,
                    DriverRatingConstraints(startGuideLine)
                )
            },
            offerRequestIcons.driverDetails?.driverRatingTripText
        )
        // A missing driver or name shows an empty string; padding is added after constrainAs,
        // outside the constrained modifier.
        Text(
            offerRequest.driverDetails?.driverName ?: "",
            with(cs) {
                Modifier.fillMaxSize().constrainAs(
                    endGuideLine,
                    DriverNameConstraints(startGuideLine, topGuideLine)
                )
            }.padding(top = 2.dp),
            style = TextStyle(
                color = Color.Black,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily,
                textAlign = TextAlign.Center
            )
        )
        // The plate takes the image and name references as anchors, tying its position to both.
        Text(
            offerRequest.driverDetails?.numberPlate ?: "",
            with(cs) {
                Modifier.fillMaxSize().constrainAs(
                    bottomGuideLine,
                    NumberPlateConstraints(startGuideLine, endGuideLine)
                )
            }.padding(top = 2.dp),
            style = TextStyle(
                color = RalteLorColors.subtitleTextColor,
                fontSize = 11.sp,
                fontFamily = poppinsFontFamily,
                textAlign = TextAlign.Center
            )
        )
        // Notify the layout when its helpers changed while composing the content
        if (cs.helpersHashCode != helpersHashCode) {
            animationStarter()
        }
    }

    /**
     * Lets the instance serve as a composable content lambda (a (Composer, Int) -> Unit on the
     * JVM); the compiler passes the changed flags.
     */
    @Composable
    override operator fun invoke() {
        Content()
    }
}
