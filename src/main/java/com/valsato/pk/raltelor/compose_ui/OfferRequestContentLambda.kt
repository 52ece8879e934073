/*
 * Draws a tinted icon and a clickable label inside an existing ConstraintLayout scope, and reports
 * layout changes through onChanged. Each invocation resets the scope and takes fresh references.
 * It constrains the image to the first reference and the text to the second. At the end it
 * compares the scope's helpers hash with the value read at the start. Constraint and click objects
 * are remembered, so recomposition reuses them until their keys change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.utils.ValsatoUtils
import app.theme.Typography

class OfferRequestContentLambda(
    private val layoutScope: ConstraintLayoutScope,
    private val tag: Int,
    private val onChanged: () -> Unit,
    private val tintColor: Long,
    private val painter: Painter,
    private val isIconVisible: Boolean,
    private val subtitle: String,
    private val onSubtitleClick: () -> Unit,
    private val showSubtitle: Boolean,
    private val title: String
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Skipping when the inputs are unchanged is left to the Compose compiler.
        // Read before the children are built and compared at the end. onChanged runs only when
        // layoutScope.helpersHashCode returns a different value afterwards.
        val layoutChanged = layoutScope.helpersHashCode
        // reset runs before any reference is taken, so this pass starts from a cleared scope
        // instead of adding to the previous one.
        layoutScope.reset()
        layoutScope.createGuidelineFromStart(0.55f)
        val refs = layoutScope.createRefs()
        // The first reference anchors the image and the second anchors the label, and iconId is
        // also a key for the label's constraints.
        val iconId = refs.component1()
        val textId = refs.component2()
        refs.component3()
        refs.component4()

        // The Long's bits are handed to Color unconverted, as its packed ULong value.
        val paymentIconTint = ColorFilter.tint(Color(tintColor.toULong()))
        // Built only on the first pass, then remembered so later passes reuse the same object.
        val statusConstraints = remember { PaymentStatusConstraints }
        @Suppress("UNCHECKED_CAST")
        val iconConstraints = statusConstraints as (ConstrainScope) -> Unit
        // The 10 dp top and bottom padding adds space above and below the icon inside its
        // constrained slot.
        Image(
            painter,
            "",
            with(layoutScope) {
                Modifier.constrainAs(
                    iconId,
                    iconConstraints
                )
            }.padding(top = 10.dp, bottom = 10.dp),
            alignment = Alignment.Center,
            colorFilter = paymentIconTint
        )
        val labeledText = AnnotatedString.Builder().apply {
            // Both spans share the language rule: 11 sp when ValsatoUtils reports English, 14 sp
            // otherwise.
            val startTitle = pushStyle(
                SpanStyle(
                    color = Color.Black,
                    fontSize = if (ValsatoUtils.isEnglishLanguage()) 11.sp else 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Typography.getPrimaryFontFamily()
                )
            )
            // finally closes the span opened by pushStyle even if appending throws, so each
            // pushStyle is paired with a pop.
            try {
                // The trailing space separates title from subtitle and stays even when
                // showSubtitle is false, so title "Paid" alone gives "Paid ".
                append(title + " ")
            } finally {
                pop(startTitle)
            }
            // With showSubtitle true, title "Paid" and subtitle "Retry" give "Paid Retry", where
            // only "Retry" is red and underlined.
            if (showSubtitle) {
                val startSubtitle = pushStyle(
                    SpanStyle(
                        color = Color.Red,
                        fontSize = if (ValsatoUtils.isEnglishLanguage()) 11.sp else 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Typography.getPrimaryFontFamily(),
                        textDecoration = TextDecoration.Underline
                    )
                )
                try {
                    append(subtitle)
                } finally {
                    pop(startSubtitle)
                }
            }
        }.toAnnotatedString()

        // Keyed on isIconVisible and iconId, so a new constraints object is built only when either
        // of them changes.
        val textConstraints = remember(isIconVisible, iconId) {
            PaymentIconConstraints(
                isIconVisible,
                iconId
            )
        }
        @Suppress("UNCHECKED_CAST")
        val labelConstraints = textConstraints as (ConstrainScope) -> Unit
        // The 5 dp start padding adds space inside the label's start edge, after its constraints
        // are applied.
        val textModifier = with(layoutScope) {
            Modifier.constrainAs(
                textId,
                labelConstraints
            )
        }.padding(start = 5.dp)

        // Rebuilt only when subtitle or onSubtitleClick changes, so the same handler instance
        // reaches ClickableText across recompositions.
        val onTextClick = remember(subtitle, onSubtitleClick) {
            ClickIfNotEmptyAction(
                subtitle,
                onSubtitleClick
            )
        }
        // ClickableText calls its onClick with the offset of the tapped character, hence the (Int)
        // -> Unit type.
        @Suppress("UNCHECKED_CAST")
        val onClick = onTextClick as (Int) -> Unit
        ClickableText(labeledText, textModifier, onClick = onClick)

        if (layoutScope.helpersHashCode != layoutChanged) onChanged()
    }
}
