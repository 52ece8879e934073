/*
 * Renders the parcel details title inside a ConstraintLayout scope. It resets the scope, creates
 * fresh references and constrains the label with the shared parent-start block. It then shows the
 * state's title resource as semibold 14sp text. The helpers hash is compared before and after this
 * work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.ParcelDetailsState
import app.theme.Typography

// Inner content composable of the parcel details ConstraintLayout; notifies when the layout helpers change
@Composable
private fun LabelTextComposable(
    constraintLayoutScope: ConstraintLayoutScope,
    onChange: () -> Unit,
    state: ParcelDetailsState,
    id: Int
) {
    // Read before reset so it reflects the helpers from the previous composition.
    val previousHelpersHashCode = constraintLayoutScope.helpersHashCode
    constraintLayoutScope.reset()
    val scope = constraintLayoutScope
    val refs = scope.createRefs()
    val labelRef = refs.component1()
    refs.component2()
    val title = stringResource(id = state.title)
    val modifier = Modifier
    // The block is an object, so every composition passes the same instance.
    val constrainBlock = remember { ConstrainToParentLambda }
    val labelModifier = with(scope) { modifier.constrainAs(labelRef, constrainBlock) }
    Text(
        text = title,
        modifier = labelModifier,
        color = colorResource(id = R.color.color_333333),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = Typography.getPrimaryFontFamily(),
        textAlign = TextAlign.Start,
    )
    // Equal hashes mean the helpers did not change, so onChange is skipped.
    if (constraintLayoutScope.helpersHashCode != previousHelpersHashCode)
        onChange()
}
