/*
 * Lays out one insurance entry inside a ConstraintLayout scope supplied by the caller. The entry
 * has an optional thin top line, the localized message on the left, a spacer, and a column on the
 * right with a label and the formatted amount. The constraint objects in this package link these
 * pieces by reference, so the message, spacer and value column are placed relative to one another.
 */
package com.valsato.pk.screens.fragments.insurance.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.dal.dataclass.data.insurance.MandatoryInsuranceContent
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.R
import app.theme.Typography

/**
 * scope must be the ConstraintLayoutScope of the enclosing ConstraintLayout, because createRefs
 * and constrainAs are resolved against it.
 */
class InsuranceContentBody(private val scope: ConstraintLayoutScope,private val showDivider: Boolean,private val content: MandatoryInsuranceContent) {
    @Composable
    fun renderContent() {
        with(scope) {
            // Four references are created on every call. title stays unused when showDivider is
            // false.
            val (message, valueRow, title, divider) = createRefs()
            if(showDivider) {
                Spacer(Modifier.fillMaxWidth(.85f).constrainAs(title, TitleConstraints).height(1.dp).background(colorResource(R.color.d9d9d9)))
            }
            // Picks the English or Urdu message by the current language. A null message shows an
            // empty string instead of failing.
            Text(
                text = if (ValsatoUtils.isEnglishLanguage()) content.message_en ?: "" else content.message_ur ?: "",
                modifier = Modifier.constrainAs(message, DescriptionConstraints).fillMaxWidth(.4f),
                fontSize = Typography.getBodyTextSize(),
                fontFamily = Typography.getPrimaryFontFamily(),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )

            // This 20%-width, 1dp-high spacer has no background, so it only keeps horizontal space
            // between the message and the value column.
            Spacer(Modifier.fillMaxWidth(.2f).constrainAs(divider, DividerConstraints(message, valueRow)).height(1.dp))
            Column(Modifier.constrainAs(valueRow, ValueRowConstraints(message, divider))) {
                // includeFontPadding is off in these Text calls to remove the extra platform
                // padding above and below each line.
                Text(
                    text = stringResource(id = R.string.upto_rs),
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // If formatAmount returns null, the amount line shows an empty string.
                Text(
                    text = ValsatoUtils.formatAmount(content.value) ?: "",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}
