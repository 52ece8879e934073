package com.valsato.pk.screens.activities.delivery.presentation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.i1_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.h2_2
import androidx.compose.foundation.layout.k2_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.p2_2
import androidx.compose.material3.i2_2
import androidx.compose.material3.r9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b3_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.e2_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.p1_2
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
import components.ClickModifiers
import kotlin.jvm.internal.Lambda

/**
 * Body of the delivery screen inside a ConstraintLayout scope: map, banner and disclaimer, close
 * icon, bottom card and step-specific action area. Each child is bound to one of the four refs.
 */
class ScreenContent(
    private val constraintScope: ConstraintLayoutScope,
    private val changedBits: Int,
    private val onBack: () -> Unit,
    private val uiState: DeliveryState,
    private val activity: DeliveryActivity,
    private val scrollState: p2_2,
    private val progressColors: ProgressColors,
    private val parcelState: ParcelState,
    private val formState: FormState,
    private val sheetState: b3_2,
    private val launcherA: ManagedActivityResultLauncher<*, *>,
    private val launcherB: ManagedActivityResultLauncher<*, *>,
    private val formStateB: FormState
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 11) xor 2 is zero only when the masked bits equal 2. For example, changed =
        // 2 gives 2 and 11 = 2, then xor 2 = 0, so the body is skipped. changed = 3 gives 1, so it
        // recomposes.
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val changedHash = constraintScope.helpersHashCode
            // Reset before createRefs so every pass starts from a clean scope and hands out the
            // refs in the same order.
            constraintScope.reset()
            val scope = constraintScope
            composer.startReplaceGroup(-2060552225)
            // The names don't match use: topRef is the map, bottomRef the card, startRef the
            // action area, endRef the close icon.
            val refs = scope.createRefs()
            val topRef = refs.component1()
            val bottomRef = refs.component2()
            val startRef = refs.component3()
            val endRef = refs.component4()
            val baseModifier = Modifier
            val constrained = with(scope) {
                // The map's constraints reference bottomRef, so its layout depends on where the
                // card ends up.
                h2_2.h(baseModifier, 0.0f, 1, null).constrainAs(topRef, DeliveryActivity.MapConstraints(uiState, bottomRef))
            }
            val sheetOpen = uiState.isSheetOpen
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            DeliveryMapScreen.DeliveryMap(constrained, sheetOpen, fragmentManager, DeliveryActivity.CancelClickAction(activity), composer, 512, 0)
            composer.startReplaceGroup(-1451928963)
            // Banner and disclaimer exist for every step except PICK_FROM. The replace group lets
            // Compose drop them cleanly when the step changes.
            if (uiState.step != DeliveryStep.PICK_FROM) {
                val bannerModifier = h2_2.f(baseModifier, 0.0f, 1, null)
                val bannerColors = e2_2.b
                val bgColor = e2_2.w(bannerColors.a(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null)
                r9_2.a(bannerModifier, null, bgColor, bannerColors.s(), 0.0f, 0.0f, null, DeliveryComposables.INSTANCE.surfaceContent, composer, 12586374, 114)
                // Target is 1 when isBannerVisible is true, otherwise 0. The State goes to
                // DisclaimerContent, which reads the current animated value.
                val bannerAlpha: State<Float> = androidx.compose.animation.core.d_2.f(
                    if (uiState.isBannerVisible) 1.0f else 0.0f,
                    androidx.compose.animation.core.m_2.r(300, 0, null, 6, null),
                    0.0f,
                    "banner-alpha",
                    null,
                    composer,
                    3120,
                    20
                )
                // The disclaimer's layout direction comes from LanguageUtils.isLtrLanguage().
                androidx.compose.runtime.j0_2.b(
                    p1_2.p().f(if (LanguageUtils.isLtrLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl),
                    androidx.compose.runtime.internal.c_2.e(362233190, true, DeliveryActivity.DisclaimerContent(scope, endRef, uiState, bannerAlpha, activity), composer, 54) as Function2<Composer, Int, Unit>,
                    composer,
                    u3_2.i or 48
                )
            }
            composer.endReplaceGroup()
            // Tapping the close icon runs BackPressAction.
            val closeModifier = ClickModifiers.onClick(baseModifier, DeliveryActivity.BackPressAction(activity))
            composer.startReplaceGroup(1849434622)
            // IconConstraints.INSTANCE captures nothing, so it is remembered once with no key and
            // never replaced.
            var iconConstraints = composer.rememberedValue()
            if (iconConstraints == Composer.Empty) {
                iconConstraints = DeliveryActivity.IconConstraints.INSTANCE
                composer.updateRememberedValue(iconConstraints)
            }
            val onBoundsChange = iconConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            val iconModifier = h2_2.w(with(scope) { closeModifier.constrainAs(endRef, onBoundsChange) }, Dp(40f))
            val iconColors = e2_2.b
            val circleModifier = androidx.compose.foundation.l_2.c(iconModifier, iconColors.w(), androidx.compose.foundation.shape.o_2.c(50))
            composer.startReplaceableGroup(733328855)
            val centerAlignment = androidx.compose.ui.c_2.a_4
            val iconBox = androidx.compose.foundation.layout.o_2.i(centerAlignment.C(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val density = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Companion
            val iconBoxConstraint = nodeFactory.Constructor
            val iconBoxMeasure = androidx.compose.ui.layout.e0_2.g(circleModifier)
            // Building a UI node requires the expected applier; otherwise invalidApplier is
            // called.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Create the layout node on first composition, reuse it afterwards
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(iconBoxConstraint)
            } else {
                composer.useNode()
            }
            val iconUpdater = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(iconUpdater, iconBox, nodeFactory.SetMeasurePolicy)
            Updater.`set-impl`(iconUpdater, localMap, nodeFactory.SetResolvedCompositionLocals)
            val iconKeyHashSetter = nodeFactory.SetCompositeKeyHash
            // Despite its name, density holds the composite key hash. It is pushed to the node
            // only on insert or when it differs from the stored value.
            if (iconUpdater.inserting || iconUpdater.rememberedValue() != density) {
                iconUpdater.updateRememberedValue(density)
                iconUpdater.apply(density, iconKeyHashSetter)
            }
            iconBoxMeasure(SkippableUpdater(composer), composer, 0)
            // Groups and the node close in reverse order of opening: this group, the node,
            // -1323940314, then 733328855. Reordering corrupts the slot table.
            composer.startReplaceableGroup(2058660585)
            val iconAlignment = androidx.compose.foundation.layout.r_2.a
            i1_2.c(e0.y2_2.a(x.a.b_2.a), null, iconAlignment.e(baseModifier, centerAlignment.i()), null, null, 0.0f, null, composer, 48, 120)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val buttonModifier = h2_2.F(h2_2.h(baseModifier, 0.0f, 1, null), null, false, 3, null)
            composer.startReplaceGroup(5004770)
            // CardConstraints captures startRef, so it is rebuilt when that ref changes. Otherwise
            // the card would keep constraints pointing at a stale ref.
            val startRefChanged = composer.changed(startRef)
            var cardConstraints = composer.rememberedValue()
            if (startRefChanged || cardConstraints == Composer.Empty) {
                cardConstraints = DeliveryActivity.CardConstraints(startRef)
                composer.updateRememberedValue(cardConstraints)
            }
            val cardConstraintBlock = cardConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            val cardModifier = with(scope) { buttonModifier.constrainAs(bottomRef, cardConstraintBlock) }
            // cornerRadius goes to the first two corner arguments and 0 to the other two.
            val cornerRadius = 36f
            val cardShape = androidx.compose.foundation.shape.o_2.j(
                Dp(cornerRadius),
                Dp(cornerRadius),
                0.0f, 0.0f, 12, null
            )
            val cardElevation = CardStyles.elevation(Dp(8f), composer, 6)
            // The card content gets both form states, parcel state, the sheet state and both
            // result launchers.
            i2_2.a(
                cardModifier,
                cardShape,
                CardStyles.colors(iconColors.w(), composer, 6),
                cardElevation,
                null,
                androidx.compose.runtime.internal.c_2.e(1696098351, true,
                    DeliveryActivity.CardContent(scrollState, progressColors, uiState, parcelState, formState, activity, sheetState, launcherA, launcherB, formStateB),
                    composer, 54
                ) as Function3<ColumnScope, Composer, Int, Unit>,
                composer, 196608, 16
            )
            val actionModifier = h2_2.k(androidx.compose.foundation.l_2.d(baseModifier, iconColors.w(), null, 2, null), 0.0f,
                Dp(158f), 1, null)
            // ConstrainToParent captures nothing and is remembered once, like IconConstraints.
            composer.startReplaceGroup(1849434622)
            var actionConstraints = composer.rememberedValue()
            if (actionConstraints == Composer.Empty) {
                actionConstraints = DeliveryActivity.ConstrainToParent.INSTANCE
                composer.updateRememberedValue(actionConstraints)
            }
            val actionConstraintBlock = actionConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            // The action area is bound to startRef, which the card's constraints refer to, so the
            // card is placed relative to it.
            val actionScope = with(scope) { actionModifier.constrainAs(startRef, actionConstraintBlock) }
            val actionFill = h2_2.h(actionScope, 0.0f, 1, null)
            val actionAlignment = centerAlignment.m()
            composer.startReplaceableGroup(-483455358)
            val actionRow = v_2.b(androidx.compose.foundation.layout.h_2.a.r(), actionAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val actionDensity = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val actionLocalMap = composer.currentCompositionLocalMap
            val actionNodeConstructor = nodeFactory.Constructor
            val actionMeasure = androidx.compose.ui.layout.e0_2.g(actionFill)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(actionNodeConstructor)
            } else {
                composer.useNode()
            }
            val actionUpdater = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(actionUpdater, actionRow, nodeFactory.SetMeasurePolicy)
            Updater.`set-impl`(actionUpdater, actionLocalMap, nodeFactory.SetResolvedCompositionLocals)
            val actionKeyHashSetter = nodeFactory.SetCompositeKeyHash
            if (actionUpdater.inserting || actionUpdater.rememberedValue() != actionDensity) {
                actionUpdater.updateRememberedValue(actionDensity)
                actionUpdater.apply(actionDensity, actionKeyHashSetter)
            }
            actionMeasure(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val actionColumn = y_2.a
            // Each branch opens its own replace group, so switching step replaces that content
            // instead of reusing the previous branch's slots.
            when (uiState.step) {
                DeliveryStep.PICK_FROM -> {
                    composer.startReplaceGroup(-259345294)
                    // PICK_FROM shows a button with no text resource. Tapping it runs
                    // RefreshAction.
                    ActionButtons.actionButton(true, null, DeliveryActivity.viewModelOf(activity).pickFromButtonState,
                        h2_2.g(h2_2.i(baseModifier, Dp(50f)), 0.77f),
                        DeliveryActivity.RefreshAction(activity), composer, 3078, 2)
                    k2_2.a(h2_2.i(baseModifier, Dp(10f)), composer, 6)
                    composer.endReplaceGroup()
                }
                DeliveryStep.DELIVER_TO -> {
                    composer.startReplaceGroup(-258642400)
                    // DELIVER_TO shows a text_next button. Tapping it runs ResetAction.
                    ActionButtons.actionButton(false, androidx.compose.ui.res.i_2.d(R.string.text_next, composer, 6),
                        DeliveryActivity.viewModelOf(activity).deliverToButtonState,
                        h2_2.g(h2_2.i(baseModifier, Dp(50f)), 0.85f),
                        DeliveryActivity.ResetAction(activity), composer, 3072, 1)
                    k2_2.a(h2_2.i(baseModifier, Dp(10f)), composer, 6)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-257894184)
                    // Passes the number of delivery points, which is 0 when the list is empty.
                    BookingSummaryScreen.BookingSummary(h2_2.h(h2_2.d(baseModifier, 0.0f, 1, null), 0.0f, 1, null),
                        uiState.bookingDetails, DeliveryActivity.viewModelOf(activity).summaryState, uiState.deliveryPoints.size, uiState.fareDetails,
                        uiState.paymentDetails, uiState.extraDetails, DeliveryActivity.viewModelOf(activity).biddingState,
                        DeliveryActivity.ParcelBiddingAction(activity), DeliveryActivity.BookingCompleteAction(uiState, activity),
                        composer, 6, 0)
                    composer.endReplaceGroup()
                }
            }
            // Closes the column content group, the node and the two enclosing groups in reverse
            // order, then the outer replace group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceGroup()
            // Helpers changed during composition, so the constraint set has to be rebuilt
            if (constraintScope.helpersHashCode != changedHash) {
                // onBack is only called here, when helpersHashCode moved during this pass.
                onBack()
            }
        }
    }
}
