package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.layout.h2_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.e2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.q0_2
import androidx.compose.ui.text.style.j_2
import androidx.compose.ui.unit.d0_2
import androidx.compose.ui.unit.i_2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.FontUtils

/**
 * Composable body for the driver block; each child gets one of the four references read from
 * cs.O().
 */
class DriverInfoContent(
    private val cs: ConstraintLayoutScope,
    private val rating: Int,
    private val animationStarter: () -> Unit,
    private val offerRequest: OfferRequestUIData,
    private val offerRequestIcons: OfferRequestUIData
) : (Composer?, Int) -> Unit {
    @Composable
    fun Content(composer: Composer?, i: Int) {
        // Read before cs.J() and before any child is composed, so the final comparison sees
        // changes made while composing them.
        val helpersHashCode = cs.G()
        cs.J()

        val constraintsCache = cs.O()
        // These references are shared: startGuideLine places the image and also feeds the rating,
        // name and plate constraint objects.
        val startGuideLine = constraintsCache.a()
        val topGuideLine = constraintsCache.i()
        val endGuideLine = constraintsCache.j()
        val bottomGuideLine = constraintsCache.k()
        val modifier = m1_2.o(
            Modifier,
            i_2.h(5F),
            0f,
            0f,
            0f,
            14,
            null
        )
        // A URL is built only when driver details and a relative image URL are both present;
        // otherwise null goes to SubcomposeImage. The stored "display_image_url" prefix is joined
        // by plain concatenation, so it must already end with any separator.
        val driverDetails = offerRequest.getDriverDetails()
        val driverImageUrl = driverDetails?.getDriverImageUrl()
        val driverImage = if (driverDetails != null && driverImageUrl != null) {
            PreferenceStore.getString("display_image_url") + driverImageUrl
        } else {
            null
        }
        SubcomposeImage(
            modifier = cs.M(modifier, startGuideLine, NoOpAction),
            driverImage,
            offerRequest.getCarImage(),
            true,
            offerRequest.getPlaceHolderId(),
            composer,
            3072,
            0
        )
        // The rating text comes from offerRequestIcons, not offerRequest, so the two objects may
        // hold different driver details.
        TripRating(
            modifier = cs.M(
                Modifier,
                topGuideLine,
                DriverRatingConstraints(startGuideLine)
            ),
            offerRequestIcons.getDriverDetails()?.getDriverRatingTripText(),
            composer,
            0
        )
        // Missing details or a null name render an empty string; the Text is still composed and
        // keeps its place.
        Text(
            offerRequest.getDriverDetails()?.getDriverName() ?: "",
            m1_2.o(
                cs.M(
                    h2_2.f(Modifier, 0f, 1, null),
                    endGuideLine,
                    DriverNameConstraints(startGuideLine, topGuideLine)
                ),
                0f,
                i_2.h(2F),
                0f,
                0f,
                13,
                null
            ),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                e2_2.b.a(),
                d0_2.m(11),
                q0_2.b.c(),
                null,
                null,
                FontUtils.getFontFamily(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                j_2.b.a(),
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16744408,
                null
            ),
            composer,
            0,
            0,
            65532
        )
        // Same fallback as the name: an absent plate shows as empty text.
        Text(
            offerRequest.getDriverDetails()?.getNumberPlate() ?: "",
            m1_2.o(
                cs.M(
                    h2_2.f(Modifier, 0f, 1, null),
                    bottomGuideLine,
                    NumberPlateConstraints(startGuideLine, endGuideLine)
                ),
                0f,
                i_2.h(2F),
                0f,
                0f,
                13,
                null
            ),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(
                RalteLorColors.subtitleTextColor,
                d0_2.m(11),
                null,
                null,
                null,
                FontUtils.getFontFamily(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                j_2.b.a(),
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16744412,
                null
            ),
            composer,
            0,
            0,
            65532
        )
        // Notify the layout when its helpers changed while composing the content
        if (cs.G() != helpersHashCode) {
            // Runs at most once per composition, and only when the helpers value differs from the
            // one read at the start.
            animationStarter()
        }
    }

    /**
     * Lets the instance serve as a (Composer?, Int) -> Unit content lambda; the changed flags are
     * forwarded unchanged.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        Content(composer, changed)
    }
}
