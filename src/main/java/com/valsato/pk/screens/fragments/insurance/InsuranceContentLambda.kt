package com.valsato.pk.screens.fragments.insurance

import androidx.compose.foundation.i1_2
import androidx.compose.foundation.layout.h2_2
import androidx.compose.material.x5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import androidx.compose.ui.r_2
import androidx.compose.ui.res.f_2
import androidx.compose.ui.text.h0_2
import androidx.compose.ui.text.k0_2
import androidx.compose.ui.text.style.k_2
import androidx.compose.ui.text.x0_2
import androidx.constraintlayout.compose.o_2
import com.valsato.pk.R
import com.valsato.pk.screens.fragments.insurance.composables.ImageButton
import com.valsato.pk.utils.CommonUtils
import app.theme.Typography

class InsuranceContentLambda(
    private val scope: o_2,
    private val changedFlags: Int,
    private val onChanged: () -> Unit,
    private val items: List<*>,
    private val fragment: MandatoryInsuranceFragment
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @l_2
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.a0()
        } else {
            // Helper hash is compared at the end to detect constraint helper changes
            val changedInstance = scope.G()
            scope.J()
            // Every n0 here is closed by a matching f0. This outer one closes only at the end,
            // after all children are emitted.
            composer.n0(1914703168)
            // Going by use below: logo places the list, button places the claim text and
            // buttonTick places the button.
            val consRef = scope.O()
            val divider = consRef.a()
            val umbrella = consRef.i()
            val title = consRef.j()
            val logo = consRef.k()
            val button = consRef.l()
            val buttonTick = consRef.m()
            val baseModifier = r_2.F
            composer.n0(1849434622)
            // The divider constraints capture nothing, so they are stored once and reused while
            // the slot holds a value.
            var rememberedValue = composer.P()
            val composerCompanion = Composer.a_4
            if (rememberedValue === composerCompanion.a()) {
                rememberedValue = NoOpLambda
                composer.E(rememberedValue)
            }
            val dividerConstraints = rememberedValue as (Any?) -> Unit
            composer.f0()
            // The divider is sized from 40 and 2 dp, filled with the d9d9d9 colour and given a
            // 2-corner rounded shape.
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.l_2.c(
                    h2_2.i(
                        h2_2.B(
                            scope.M(baseModifier, divider, dividerConstraints),
                            androidx.compose.ui.unit.i_2.h(40)
                        ),
                        androidx.compose.ui.unit.i_2.h(2)
                    ),
                    androidx.compose.ui.res.b_2.a(R.color.d9d9d9, composer, 6),
                    androidx.compose.foundation.shape.o_2.c(2)
                ),
                composer,
                0
            )
            val dView = f_2.d(R.drawable.ic_insurance_umbrella, composer, 6)
            composer.n0(5004770)
            // Each constraints lambda is keyed on the reference it anchors to. It is rebuilt when
            // that reference changes, so the chain divider → umbrella → title → list stays tied to
            // current references.
            val dividerChanged = composer.m0(divider)
            var rememberedValue2 = composer.P()
            if (dividerChanged || rememberedValue2 === composerCompanion.a()) {
                rememberedValue2 = UmbrellaConstraintsLambda(divider)
                composer.E(rememberedValue2)
            }
            val umbrellaConstraints = rememberedValue2 as (Any?) -> Unit
            composer.f0()
            i1_2.b(
                dView,
                "",
                h2_2.y(
                    scope.M(baseModifier, umbrella, umbrellaConstraints),
                    androidx.compose.ui.unit.i_2.h(150),
                    androidx.compose.ui.unit.i_2.h(180)
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            val stringResource = androidx.compose.ui.res.i_2.d(R.string.in_ride_protection, composer, 6)
            val titleFont = Typography.bodyFont
            val headlineSize = Typography.headlineSize
            val titleStyle = x0_2(
                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                0L, null, h0_2(false), null, 0, 0, null, 16252927, null
            )
            composer.n0(5004770)
            val umbrellaChanged = composer.m0(umbrella)
            var rememberedValue3 = composer.P()
            if (umbrellaChanged || rememberedValue3 === composerCompanion.a()) {
                rememberedValue3 = TitleConstraintsLambda(umbrella)
                composer.E(rememberedValue3)
            }
            val titleConstraints = rememberedValue3 as (Any?) -> Unit
            composer.f0()
            x5_2.c(
                stringResource, scope.M(baseModifier, title, titleConstraints), 0L, headlineSize, null, null,
                titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65460
            )
            composer.n0(5004770)
            val titleChanged = composer.m0(title)
            var rememberedValue4 = composer.P()
            if (titleChanged || rememberedValue4 === composerCompanion.a()) {
                // The list fills the space given by its constraints and is anchored below the
                // title reference.
                rememberedValue4 = ListConstraintsLambda(title)
                composer.E(rememberedValue4)
            }
            val listConstraints = rememberedValue4 as (Any?) -> Unit
            composer.f0()
            androidx.compose.foundation.lazy.a.b(
                h2_2.h(scope.M(baseModifier, logo, listConstraints), 0.0f, 1, null), null, null, false, null,
                null, null, false, InsuranceListContentLambda(items),
                composer, 0, 254
            )
            composer.n0(893132128)
            // Builds the claim text as message, a space, then the claim number. For example, "Call
            // us at 0000" with only the number coloured.
            val lAnnotatedString = androidx.compose.ui.text.e_2.a(0, 1, null)
            lAnnotatedString.l(
                androidx.compose.ui.res.i_2.d(R.string.mandatory_insurance_claim_message, composer, 6)
            )
            lAnnotatedString.l(" ")
            val pushStyle = lAnnotatedString.r(
                k0_2(
                    androidx.compose.ui.res.b_2.a(R.color.color_41E483, composer, 6), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, k_2.b.f(), null, null, null, 61438, null
                )
            )
            // The pop sits in finally so the pushed style is always removed, even if reading the
            // settings throws. This keeps the builder's style stack balanced before u() builds the
            // text.
            try {
                lAnnotatedString.l(CommonUtils.getSettings().mandatoryInsuranceClaimNumber)
            } finally {
                lAnnotatedString.o(pushStyle)
            }
            val annotatedString = lAnnotatedString.u()
            composer.f0()
            composer.n0(5004770)
            val logoChanged = composer.m0(logo)
            var rememberedValue5 = composer.P()
            if (logoChanged || rememberedValue5 === composerCompanion.a()) {
                // The claim text's constraints are keyed on logo, the list's reference, so the
                // text follows the list.
                rememberedValue5 = ClaimTextConstraintsLambda(logo)
                composer.E(rememberedValue5)
            }
            val claimTextConstraints = rememberedValue5 as (Any?) -> Unit
            composer.f0()
            val claimModifier = scope.M(baseModifier, button, claimTextConstraints)
            val platformStyle = h0_2(false)
            val claimFont = Typography.bodyFont
            val bodySize = Typography.bodySize
            // Tapping anywhere in the claim text goes to ClaimTextClickLambda with the fragment.
            androidx.compose.foundation.text.f_2.b(
                annotatedString, claimModifier,
                x0_2(
                    0L, bodySize, null, null, null, claimFont, null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, platformStyle, null, 0, 0, null, 16252893, null
                ),
                false, 0, 0, null, ClaimTextClickLambda(fragment), composer, 0, 120
            )
            val buttonColor = androidx.compose.ui.res.b_2.a(R.color.color_41E483, composer, 6)
            // The button modifier is built from a 0.85 fraction and a 45 dp height, before the
            // constraints are applied.
            val buttonModifier = h2_2.i(h2_2.g(baseModifier, 0.85f), androidx.compose.ui.unit.i_2.h(45))
            composer.n0(5004770)
            val buttonChanged = composer.m0(button)
            var rememberedValue6 = composer.P()
            if (buttonChanged || rememberedValue6 === composerCompanion.a()) {
                rememberedValue6 = ButtonConstraintsLambda(button)
                composer.E(rememberedValue6)
            }
            val buttonConstraints = rememberedValue6 as (Any?) -> Unit
            composer.f0()
            ImageButton(
                false,
                scope.M(buttonModifier, buttonTick, buttonConstraints),
                32,
                buttonColor,
                0L,
                R.drawable.tick,
                0.0f,
                ButtonClickLambda(fragment),
                composer,
                196992,
                81
            )
            // Closes the outer group opened before the references were created.
            composer.f0()
            // onChanged runs only when G() differs from the value read before this content was
            // emitted.
            if (scope.G() != changedInstance) {
                onChanged()
            }
        }
    }
}
