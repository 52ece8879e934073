/*
 * Builds the content of a constraint layout as a callable composable: a small rounded divider bar,
 * an umbrella image, a title, a lazy list of the given items, a claim message ending in a styled
 * claim number, and a tick button. Each element takes one reference from scope.createRefs() and a
 * constraint lambda that is remembered with, and built from, the reference of the element before
 * it. This links divider, umbrella, title, list, claim text and button in that order. Clicks on
 * the claim text and on the button go to lambda objects that hold the fragment. The scope's helper
 * hash is read before reset() and checked again after everything is emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.screens.fragments.insurance

import com.valsato.pk.raltelor.compose_ui.NoOpLambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.screens.fragments.insurance.composables.ImageButton
import com.valsato.pk.utils.CommonUtils
import app.theme.Typography

class InsuranceContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onChanged: () -> Unit,
    private val items: List<*>,
    private val fragment: MandatoryInsuranceFragment
) : (@Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Skipping when the inputs are unchanged is left to the Compose compiler.
        // Helper hash is compared at the end to detect constraint helper changes
        val changedInstance = scope.helpersHashCode
        // reset() runs before createRefs() so that the references on each pass are created anew
        // instead of being added after those from the previous pass.
        scope.reset()
        // The componentN calls below fix which reference each element gets, so reordering them
        // changes the layout. Keep the names as they stand: the list uses logo, the claim text
        // uses button, and the tick button uses buttonTick.
        val consRef = scope.createRefs()
        val divider = consRef.component1()
        val umbrella = consRef.component2()
        val title = consRef.component3()
        val logo = consRef.component4()
        val button = consRef.component5()
        val buttonTick = consRef.component6()
        val baseModifier = Modifier
        // This is remembered with no key, so it is created once and reused on every later
        // recomposition.
        val dividerConstraints = remember { NoOpLambda } as (ConstrainScope) -> Unit
        Box(
            with(scope) { baseModifier.constrainAs(divider, dividerConstraints) }
                .width(40.dp)
                .height(2.dp)
                .background(
                    colorResource(R.color.d9d9d9),
                    RoundedCornerShape(2)
                )
        )
        val dView = painterResource(R.drawable.ic_insurance_umbrella)
        // Keyed on divider, so the lambda is rebuilt only when that reference changes; the same
        // keying by preceding reference is used for every constraint lambda below.
        val umbrellaConstraints = remember(divider) { UmbrellaConstraintsLambda(divider) } as (ConstrainScope) -> Unit
        Image(
            dView,
            "",
            with(scope) { baseModifier.constrainAs(umbrella, umbrellaConstraints) }.size(150.dp, 180.dp)
        )
        val stringResource = stringResource(R.string.in_ride_protection)
        val titleFont = Typography.getPrimaryFontFamily()
        val headlineSize = Typography.getHeadlineTextSize()
        // PlatformTextStyle(false) turns off font padding, so the title's height follows the font
        // metrics without extra top and bottom space.
        val titleStyle = TextStyle(platformStyle = PlatformTextStyle(false))
        val titleConstraints = remember(umbrella) { TitleConstraintsLambda(umbrella) } as (ConstrainScope) -> Unit
        Text(
            stringResource, with(scope) { baseModifier.constrainAs(title, titleConstraints) }, fontSize = headlineSize,
            fontFamily = titleFont, style = titleStyle
        )
        val listConstraints = remember(title) { ListConstraintsLambda(title) } as (ConstrainScope) -> Unit
        LazyColumn(
            with(scope) { baseModifier.constrainAs(logo, listConstraints) }.fillMaxWidth(),
            content = InsuranceListContentLambda(items)
        )
        // Text is the claim message, a space, then the claim number from settings. If the message
        // is "Call" and the number is "123", the result is "Call 123", and only "123" is green and
        // underlined.
        val lAnnotatedString = AnnotatedString.Builder()
        lAnnotatedString.append(
            stringResource(R.string.mandatory_insurance_claim_message)
        )
        lAnnotatedString.append(" ")
        val pushStyle = lAnnotatedString.pushStyle(
            SpanStyle(
                color = colorResource(R.color.color_41E483),
                textDecoration = TextDecoration.Underline
            )
        )
        // The pop sits in finally so the pushed style is always removed, even if reading the
        // settings throws. This keeps the builder's style stack balanced before
        // toAnnotatedString() builds the text.
        try {
            lAnnotatedString.append(CommonUtils.getSettings().mandatoryInsuranceClaimNumber)
        } finally {
            lAnnotatedString.pop(pushStyle)
        }
        val annotatedString = lAnnotatedString.toAnnotatedString()
        val claimTextConstraints = remember(logo) { ClaimTextConstraintsLambda(logo) } as (ConstrainScope) -> Unit
        val claimModifier = with(scope) { baseModifier.constrainAs(button, claimTextConstraints) }
        val platformStyle = PlatformTextStyle(false)
        val claimFont = Typography.getPrimaryFontFamily()
        val bodySize = Typography.getBodyTextSize()
        ClickableText(
            annotatedString, claimModifier,
            style = TextStyle(fontSize = bodySize, fontFamily = claimFont, platformStyle = platformStyle),
            onClick = ClaimTextClickLambda(fragment)
        )
        val buttonColor = colorResource(R.color.color_41E483)
        // The button is 85% of the available width and 45dp tall; in a 400dp-wide layout it is
        // 340dp wide.
        val buttonModifier = baseModifier.fillMaxWidth(0.85f).height(45.dp)
        val buttonConstraints = remember(button) { ButtonConstraintsLambda(button) } as (ConstrainScope) -> Unit
        ImageButton(
            modifier = with(scope) { buttonModifier.constrainAs(buttonTick, buttonConstraints) },
            cornerRadius = 32,
            backgroundColor = buttonColor,
            iconRes = R.drawable.tick,
            onClick = ButtonClickLambda(fragment)
        )
        // onChanged runs only when helpersHashCode differs from the value read before this
        // content was emitted.
        if (scope.helpersHashCode != changedInstance) {
            onChanged()
        }
    }
}
