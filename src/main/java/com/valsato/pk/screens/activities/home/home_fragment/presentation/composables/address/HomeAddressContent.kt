package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.address

import com.valsato.pk.screens.fragments.insurance.composables.DividerConstraints

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.recent.adaptiveTextColor
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.dropOffDotBrush
import com.valsato.pk.screens.activities.multiple_stops.ui.composable.pickupDotBrush
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily
import app.theme2.clickableWithoutRipple

/**
 * Content of the home screen address card, laid out in a constraint layout.
 *
 * @param isExpanded When false, the address texts are shifted by 50dp and the skip text is transparent.
 * @param isSkipDropOffEnabled Together with [isExpanded], makes the skip text opaque.
 * @param onSwap Called through the click action of the swap icon.
 * @param mdTextPrimaryText Bold prefix of the first address text.
 * @param mdTextSecondaryText First address text; when empty a placeholder is shown instead.
 * @param isLoading Shows the placeholder instead of the first address text.
 * @param onSelect Passed to the click actions of both address texts.
 * @param isPickupSelectable Passed to the click action of the first address text.
 * @param onClick Passed to the click action of the first address text.
 * @param dropOffLabelRes String resource of the second address text.
 * @param isSkipDropOffVisible Whether the skip text is shown at all.
 * @param onSkipDropOff Passed to the click action of the skip text.
 */
class HomeAddressContent(
    val isExpanded: Boolean,
    val isSkipDropOffEnabled: Boolean,
    val onSwap: () -> Unit,
    val mdTextPrimaryText: String?,
    val mdTextSecondaryText: String?,
    val isLoading: Boolean,
    val onSelect: (it: Any?) -> Unit,
    val isPickupSelectable: Boolean,
    val onClick: () -> Unit,
    val dropOffLabelRes: Int,
    val isSkipDropOffVisible: Boolean,
    val onSkipDropOff: () -> Unit
) : @Composable (ConstraintLayoutScope) -> Unit {
    /**
     * Fills the scope passed in by the enclosing constraint layout. Every child below must be
     * constrained through the references created here.
     */
    @Composable
    override fun invoke(scope: ConstraintLayoutScope) {
        with(scope) {
            // Animates between 0dp (expanded) and 50dp (collapsed). The first address text moves
            // down by this amount, while the second address and skip texts move up by it. When
            // collapsed, the two rows close a 100dp gap. Offsets run after constraints, so linked
            // items keep their positions.
            val justifyThreshold = animateDpAsState((if (isExpanded) 0 else 50).dp, label = "").value
            // Fades the skip text to 1 only when both flags are true; any other combination fades
            // it to 0.
            val justifyThresholdAlphaGuard by animateFloatAsState(
                if (isSkipDropOffEnabled && isExpanded) 1f else 0f,
                label = ""
            )

            // References are assigned by position, so reordering these names rebinds them to
            // different references.
            val (pickupDot, dropOffDot, moreIcon, divider, spareRef, pickupText, dropOffText, swapIcon, skipText) =
                createRefs()

            // Read here in composable scope; the remember blocks and click actions below are not
            // composable.
            val skipDropOffText = stringResource(R.string.skip_drop_off)

            // Marker of the first address
            AddressDot(
                Modifier.constrainAs(pickupDot, remember(moreIcon) { PickupDotConstraints(moreIcon) }),
                pickupDotBrush
            )

            // The -4dp offset shifts only where the icon is drawn. Both dots stay linked to the
            // icon's constrained bounds.
            Image(
                colorFilter = ColorFilter.tint(colorResource(R.color.color_ADADAD)),
                painter = painterResource(R.drawable.baseline_more_vert_24),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = (-4).dp)
                    .constrainAs(moreIcon, remember { MoreIconConstraints })
            )

            // Marker of the second address
            AddressDot(
                Modifier.constrainAs(dropOffDot, remember(moreIcon) { DropOffDotConstraints(moreIcon) }),
                dropOffDotBrush
            )

            // Constraints are remembered by their references, so a new constraint object is built
            // only when a reference changes.
            HorizontalDivider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_D9D9D9))
                    .constrainAs(divider, remember(moreIcon, swapIcon) { DividerConstraints(moreIcon, swapIcon) })
            )

            // The click modifier comes before the offset, so the touch area moves along with the
            // drawn icon.
            Image(
                colorFilter = ColorFilter.tint(colorResource(R.color.color_737373)),
                painter = painterResource(R.drawable.ic_home_screen_swap),
                contentDescription = null,
                modifier = Modifier
                    .clickableWithoutRipple(remember(onSwap) { SwapClickAction(onSwap) })
                    .offset(x = (-4).dp)
                    .constrainAs(swapIcon, remember { SwapIconConstraints })
            )

            // Primary text in bold as a prefix of the secondary text
            val addressText = remember(mdTextPrimaryText, mdTextSecondaryText) {
                // Example: primary "Home", secondary "Street 5" gives "Home : Street 5" with "Home
                // : " in bold. If the primary is null or empty, only the secondary appears. A null
                // secondary adds nothing after the prefix.
                buildAnnotatedString {
                    if (!mdTextPrimaryText.isNullOrEmpty()) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("$mdTextPrimaryText : ")
                        }
                    }
                    append(mdTextSecondaryText ?: "")
                }
            }

            // Only an empty secondary text shows the placeholder; a null one still shows the address
            if (!isLoading && mdTextSecondaryText?.isEmpty() != true) {
                AddressText(
                    modifier = Modifier
                        .fillMaxWidth(0.65f)
                        .clickableWithoutRipple(
                            remember(isExpanded, onSelect, isPickupSelectable, onClick) {
                                PickupClickAction(isExpanded, onSelect, isPickupSelectable, onClick)
                            }
                        )
                        .constrainAs(pickupText, remember(divider, pickupDot) { PickupTextConstraints(divider, pickupDot) })
                        .offset(y = justifyThreshold),
                    text = addressText,
                    fontFamily = poppinsFontFamily
                )
            } else {
                // Both branches bind to pickupText, so constraints that reference it resolve
                // whichever branch is shown.
                Text(
                    style = TextStyle(
                        color = adaptiveTextColor(colorResource(R.color.color_333333)),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    text = "Searching...",
                    modifier = Modifier
                        .constrainAs(pickupText, remember(divider, pickupDot) { SearchingTextConstraints(divider, pickupDot) })
                        .offset(y = justifyThreshold),
                    fontFamily = poppinsFontFamily,
                    color = colorResource(R.color.color_333333)
                )
            }

            // Resolved on every composition, so a changed resource id updates the label
            // immediately.
            val dropOffLabel = stringResource(dropOffLabelRes)
            // Font size is 12sp when ValsatoUtils.useSmallerFont() is true, otherwise 14sp.
            AddressLabel(
                Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple(remember(isExpanded, onSelect) { DropOffClickAction(isExpanded, onSelect) })
                    .constrainAs(dropOffText, remember(divider, dropOffDot) { DropOffTextConstraints(divider, dropOffDot) })
                    .offset(y = -justifyThreshold),
                dropOffLabel,
                if (ValsatoUtils.useSmallerFont()) 12.sp else 14.sp
            )

            // Alpha 0 hides the text without removing it, so it keeps its layout space and still
            // receives clicks; the action is given both flags.
            if (isSkipDropOffVisible) {
                AddressLabel(
                    Modifier
                        .alpha(justifyThresholdAlphaGuard)
                        .clickableWithoutRipple(
                            remember(isSkipDropOffEnabled, isExpanded, onSkipDropOff) {
                                SkipDropOffClickAction(isSkipDropOffEnabled, isExpanded, onSkipDropOff)
                            }
                        )
                        .constrainAs(skipText, remember(swapIcon, dropOffDot) { SkipTextConstraints(swapIcon, dropOffDot) })
                        .offset(y = -justifyThreshold),
                    skipDropOffText,
                    12.sp,
                    poppinsFontFamily
                )
            }
        }
    }
}
