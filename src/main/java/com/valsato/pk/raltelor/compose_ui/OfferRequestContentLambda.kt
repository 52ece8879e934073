package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.utils.ViewUtils
import kotlin.jvm.internal.Lambda
import app.theme.Typography

/**
 * Draws one offer row inside layoutScope: a tinted icon and clickable text made of the title and
 * an optional subtitle.
 */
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
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if (((p2 and 0xb) xor 2) == 0 && composer.s()) {
            composer.a0()
        } else {
            // Read before the children are built and compared at the end. onChanged runs only when
            // layoutScope.G() returns a different value afterwards.
            val layoutChanged = layoutScope.G()
            layoutScope.J()
            // Closed by the last f0 below. Every n0 in this method has a matching f0.
            composer.n0(-885843386)
            layoutScope.t(0.55f)
            val refs = layoutScope.O()
            val iconId = refs.a()
            val textId = refs.i()
            refs.j()
            refs.k()

            val paymentIconTint = ColorFilter.a.d(ColorFilter.b, tintColor, 0, 2, null)
            composer.n0(1849434622)
            var statusConstraints = composer.P()
            // Built only on the first pass, when the slot holds the Composer.a_4.a() marker.
            // composer.E stores it so later passes reuse the same object.
            if (statusConstraints == Composer.a_4.a()) {
                statusConstraints = PaymentStatusConstraints
                composer.E(statusConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val iconConstraints = statusConstraints as (ConstrainScope) -> Unit
            composer.f0()
            // The icon gets 10 dp of padding on two sides and is tinted with tintColor.
            ImageKt.b(
                painter,
                "",
                PaddingKt.o(
                    layoutScope.M(
                        Modifier.F,
                        iconId,
                        iconConstraints
                    ),
                    0.0f,
                    Dp.h(10f),
                    0.0f,
                    Dp.h(10f),
                    5,
                    null
                ),
                Alignment.a_4.i(),
                null,
                0.0f,
                paymentIconTint,
                composer,
                3128,
                48
            )
            val labeledText = AnnotatedString.a(0, 1, null).apply {
                // Title and subtitle share font family and weight. Size is 11 for English and 14
                // for other languages.
                val startTitle = r(
                    SpanStyle(
                        Color.b.a(),
                        if (ViewUtils.isEnglishLanguage()) TextUnitKt.m(11) else TextUnitKt.m(14),
                        FontWeight.b.o(),
                        null,
                        null,
                        Typography.bodyFont,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        65496,
                        null
                    )
                )
                // finally closes the span opened by r even if appending throws, so each r is
                // paired with an o.
                try {
                    // The trailing space keeps a following subtitle from touching the title.
                    l(title + " ")
                } finally {
                    o(startTitle)
                }
                // With showSubtitle false only the title is drawn, but the click action below is
                // still built from subtitle.
                if (showSubtitle) {
                    val startSubtitle = r(
                        SpanStyle(
                            Color.b.q(),
                            if (ViewUtils.isEnglishLanguage()) TextUnitKt.m(11) else TextUnitKt.m(14),
                            FontWeight.b.o(),
                            null,
                            null,
                            Typography.bodyFont,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            TextDecoration.b.f(),
                            null,
                            null,
                            null,
                            61400,
                            null
                        )
                    )
                    try {
                        l(subtitle)
                    } finally {
                        o(startSubtitle)
                    }
                }
            }.u()

            composer.n0(-1633490746)
            // The non-short-circuit or runs both checks on every pass, so the order of composer
            // calls never depends on which one reports a change.
            val iconInputsChanged = composer.f(isIconVisible) or composer.m0(iconId)
            var textConstraints = composer.P()
            // Rebuilt when either input changed, so the text constraints follow the icon's
            // visibility and reference.
            if (iconInputsChanged || textConstraints == Composer.a_4.a()) {
                textConstraints = PaymentIconConstraints(
                    isIconVisible,
                    iconId
                )
                composer.E(textConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val labelConstraints = textConstraints as (ConstrainScope) -> Unit
            composer.f0()
            val textModifier = PaddingKt.o(
                layoutScope.M(
                    Modifier.F,
                    textId,
                    labelConstraints
                ),
                Dp.h(5f),
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            )

            composer.n0(-1633490746)
            // The same pattern applies here: the click action is rebuilt when subtitle or
            // onSubtitleClick changes, and the stored one is reused otherwise.
            val clickInputsChanged = composer.m0(subtitle) or composer.m0(onSubtitleClick)
            var onTextClick = composer.P()
            if (clickInputsChanged || onTextClick == Composer.a_4.a()) {
                onTextClick = ClickIfNotEmptyAction(
                    subtitle,
                    onSubtitleClick
                )
                composer.E(onTextClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = onTextClick as (Int) -> Unit
            composer.f0()
            ClickableTextKt.b(labeledText, textModifier, null, false, 0, 0, null, onClick, composer, 0, 124)
            composer.f0()

            if (layoutScope.G() != layoutChanged) onChanged()
        }
    }
}
