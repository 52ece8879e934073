/*
 * Composes the children of a ConstraintLayout for the delivery screen from one DeliveryState
 * snapshot: the map, a dimming overlay with a disclaimer, a round back control, a white card with
 * the form content, and a bottom action area. Four references tie them together: topRef for the
 * map, bottomRef for the card, endRef for the back control and disclaimer, and startRef for the
 * action column. uiState.step decides which optional children appear. The scope's helpersHashCode
 * is read before reset and compared after every child is composed, and onBack runs only if the
 * value changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.screens.activities.delivery.presentation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.fragment.app.FragmentManager
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.composable.BookingSummaryScreen
import com.valsato.pk.screens.activities.delivery.presentation.map.DeliveryMapScreen
import com.valsato.pk.utils.LanguageUtils
import components.ActionButtons
import components.CardStyles
import app.theme2.clickableWithoutRipple

class ScreenContent(
    private val constraintScope: ConstraintLayoutScope,
    private val changedBits: Int,
    private val onBack: () -> Unit,
    private val uiState: DeliveryState,
    private val activity: DeliveryActivity,
    private val scrollState: ScrollState,
    private val progressColors: ProgressColors,
    private val parcelState: ParcelState,
    private val formState: FormState,
    private val sheetState: MutableState<DeliveryMapTarget>,
    private val launcherA: ManagedActivityResultLauncher<*, *>,
    private val launcherB: ManagedActivityResultLauncher<*, *>,
    private val formStateB: FormState
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Skipping when the inputs are unchanged is left to the Compose compiler.
        val changedHash = constraintScope.helpersHashCode
        // The hash was read before this reset, so it is the baseline that the check after the
        // children are composed compares against.
        constraintScope.reset()
        val scope = constraintScope
        // The four references come out positionally through component1 to component4, so their
        // order here fixes which child each constrainAs call below binds.
        val refs = scope.createRefs()
        val topRef = refs.component1()
        val bottomRef = refs.component2()
        val startRef = refs.component3()
        val endRef = refs.component4()
        val baseModifier = Modifier
        val constrained = with(scope) {
            // The map's constraints are built from uiState and from bottomRef, which the card also
            // uses, so the map's placement depends on where the card sits.
            baseModifier.fillMaxWidth().constrainAs(topRef, DeliveryActivity.MapConstraints(uiState, bottomRef))
        }
        val sheetOpen = uiState.isSheetOpen
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // The map receives the sheet-open flag, the activity's fragment manager and a cancel
        // action bound to the activity.
        DeliveryMapScreen.DeliveryMap(constrained, sheetOpen, fragmentManager, DeliveryActivity.CancelClickAction(activity))
        // Banner and disclaimer exist for every step except PICK_FROM, so Compose drops them
        // when the step changes.
        if (uiState.step != DeliveryStep.PICK_FROM) {
            // This full-size layer is composed after the map and tints it with black at 40%
            // opacity.
            val bannerModifier = baseModifier.fillMaxSize()
            val bgColor = Color.Black.copy(alpha = 0.4f)
            Surface(bannerModifier, color = bgColor, contentColor = Color.Transparent, content = DeliveryComposables.INSTANCE.surfaceContent)
            // The value animates over 300 ms toward 1 when isBannerVisible is true and toward 0
            // otherwise. If the flag flips mid-animation, it retargets from the current value. The
            // State, not the float, is passed on, so the read happens inside the disclaimer.
            val bannerAlpha: State<Float> = animateFloatAsState(
                if (uiState.isBannerVisible) 1.0f else 0.0f,
                tween(300),
                label = "banner-alpha"
            )
            // The direction comes from LanguageUtils.isLtrLanguage(): true gives Ltr and anything
            // else gives Rtl. It applies only to the disclaimer, not to the rest of the layout.
            CompositionLocalProvider(
                LocalLayoutDirection provides (if (LanguageUtils.isLtrLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl)
            ) {
                // DisclaimerContent is a callable object, and the trailing () composes it here
                // with endRef as its anchor.
                DeliveryActivity.DisclaimerContent(scope, endRef, uiState, bannerAlpha, activity)()
            }
        }
        val closeModifier = ClickModifiers.onClick(baseModifier, DeliveryActivity.BackPressAction(activity))
        // remember without keys keeps the same constraint object across recompositions, and the
        // cast lets it be passed as the constrainAs block.
        val iconConstraints = remember { DeliveryActivity.IconConstraints.INSTANCE }
        val onBoundsChange = iconConstraints as Function1<ConstrainScope, Unit>
        // size is chained after constrainAs, so the control is 40 dp square wherever the
        // constraints place it.
        val iconModifier = with(scope) { closeModifier.constrainAs(endRef, onBoundsChange) }.size(Dp(40f))
        // A 50 percent corner on a 40 dp square gives a 20 dp radius on every corner, which draws
        // a white circle.
        val circleModifier = iconModifier.background(Color.White, RoundedCornerShape(50))
        // A top-start box around the back arrow, which is centred in it.
        Box(circleModifier) {
            Image(Icons.Filled.ArrowBack, null, Modifier.align(Alignment.Center))
        }
        val buttonModifier = baseModifier.fillMaxWidth().wrapContentHeight()
        // Keyed on startRef, so the card's constraint block is rebuilt only when that reference
        // changes. The card is positioned relative to the action column.
        val cardConstraints = remember(startRef) { DeliveryActivity.CardConstraints(startRef) }
        val cardConstraintBlock = cardConstraints as Function1<ConstrainScope, Unit>
        val cardModifier = with(scope) { buttonModifier.constrainAs(bottomRef, cardConstraintBlock) }
        // cornerRadius goes to the two top corners and 0 to the other two.
        val cornerRadius = 36f
        val cardShape = RoundedCornerShape(
            topStart = Dp(cornerRadius),
            topEnd = Dp(cornerRadius)
        )
        // The card's elevation is 8 dp.
        val cardElevation = CardStyles.elevation(Dp(8f))
        Card(
            cardModifier,
            cardShape,
            CardStyles.colors(Color.White),
            cardElevation
        ) {
            // CardContent returns a function of the card's scope, and passing this hands it that
            // scope together with the form, parcel and sheet state and both launchers.
            DeliveryActivity.CardContent(scrollState, progressColors, uiState, parcelState, formState, activity, sheetState, launcherA, launcherB, formStateB)(this)
        }
        // heightIn caps the action area at 158 dp but lets it be shorter. With a 50 dp button and
        // a 10 dp spacer it takes 60 dp.
        val actionModifier = baseModifier.background(Color.White).heightIn(max = Dp(158f))
        val actionConstraints = remember { DeliveryActivity.ConstrainToParent.INSTANCE }
        val actionConstraintBlock = actionConstraints as Function1<ConstrainScope, Unit>
        val actionScope = with(scope) { actionModifier.constrainAs(startRef, actionConstraintBlock) }
        val actionFill = actionScope.fillMaxWidth()
        Column(actionFill, Arrangement.Top, Alignment.CenterHorizontally) {
            // Each branch is its own group, so switching step replaces that content instead of
            // reusing the previous branch's slots.
            when (uiState.step) {
                DeliveryStep.PICK_FROM -> {
                    // The PICK_FROM button has no label text, and it spans 77% of the column width
                    // and is 50 dp tall. The view model is looked up from the activity on each
                    // call.
                    ActionButtons.actionButton(true, null, DeliveryActivity.viewModelOf(activity).pickFromButtonState,
                        baseModifier.height(Dp(50f)).fillMaxWidth(0.77f),
                        DeliveryActivity.RefreshAction(activity))
                    Spacer(baseModifier.height(Dp(10f)))
                }
                DeliveryStep.DELIVER_TO -> {
                    // The DELIVER_TO button uses the text_next string and spans 85% of the width,
                    // so it is slightly wider than the PICK_FROM button.
                    ActionButtons.actionButton(false, stringResource(R.string.text_next),
                        DeliveryActivity.viewModelOf(activity).deliverToButtonState,
                        baseModifier.height(Dp(50f)).fillMaxWidth(0.85f),
                        DeliveryActivity.ResetAction(activity))
                    Spacer(baseModifier.height(Dp(10f)))
                }
                else -> {
                    // Any other step shows the booking summary filling the column. It is given
                    // only the number of delivery points, for example 3 points pass 3, together
                    // with the fare, payment and bidding data.
                    BookingSummaryScreen.BookingSummary(baseModifier.fillMaxHeight().fillMaxWidth(),
                        uiState.bookingDetails, DeliveryActivity.viewModelOf(activity).summaryState, uiState.deliveryPoints.size, uiState.fareDetails,
                        uiState.paymentDetails, uiState.extraDetails, DeliveryActivity.viewModelOf(activity).biddingState,
                        DeliveryActivity.ParcelBiddingAction(activity), DeliveryActivity.BookingCompleteAction(uiState, activity))
                }
            }
        }
        // Helpers changed during composition, so the constraint set has to be rebuilt
        if (constraintScope.helpersHashCode != changedHash) {
            // This runs only when composing the children changed the helpers hash compared with
            // the value read before reset.
            onBack()
        }
    }
}
