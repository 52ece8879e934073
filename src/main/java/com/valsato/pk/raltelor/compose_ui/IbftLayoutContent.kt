package com.valsato.pk.raltelor.compose_ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.h2_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.k5_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.e0_2
import androidx.compose.ui.semantics.p_2
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.m_2
import com.valsato.pk.dal.dataclass.response.BankDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IbftLayoutContent(
    private val state: ConstraintLayoutScope,
    private val changedBits: Int,
    private val onChanged: Function0<Unit>,
    private val details: BankDetails?,
    private val enabled: Boolean,
    private val uri: Uri?,
    private val onCopy: Function0<Unit>,
    private val onSubmit: Function0<Unit>,
    private val context: Context
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun composeContent(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xb is exactly 2 and the composer allows skipping.
        // For example, 2 or 6 skips, but 3 does not.
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.a0()
            return
        }

        // Remember the helpers hash so a change after composing can be reported
        val previousHelpersHash = state.G()
        state.J()

        val scope = state
        composer.n0(1150738209)

        val refs = scope.O()
        val anchor1 = refs.a()
        val anchor2 = refs.i()
        val anchor3 = refs.j()
        val anchor4 = refs.k()
        val anchor5 = refs.l()
        val anchor6 = refs.m()
        val anchor7 = refs.n()
        val anchor8 = refs.o()
        val anchor9 = refs.p()
        val anchor10 = refs.b()

        refs.c()
        val guideline = scope.t(0.1f)

        val modifier = m1_2.l(
            h2_2.F(h2_2.h(Modifier, 0f, 1, null), null, false, 3, null),
            10.dp,
            7.dp
        )

        composer.N(-270267587)

        // Remembered values for the nested constraint layout
        composer.N(-3687241)
        var measurerValue = composer.P()
        // Created only on first composition, then stored, so recompositions reuse the same
        // Measurer.
        if (measurerValue == Composer.Empty) {
            measurerValue = Measurer()
            composer.E(measurerValue)
        }
        composer.l0()
        val measurer = measurerValue as Measurer

        composer.N(-3687241)
        var innerScopeValue = composer.P()
        if (innerScopeValue == Composer.Empty) {
            innerScopeValue = ConstraintLayoutScope()
            composer.E(innerScopeValue)
        }
        composer.l0()
        val innerScope = innerScopeValue as ConstraintLayoutScope

        composer.N(-3687241)
        var remeasureValue = composer.P()
        if (remeasureValue == Composer.Empty) {
            // The remeasure flag starts false and persists across recompositions.
            remeasureValue = k5_2.l(false, null, 2, null)
            composer.E(remeasureValue)
        }
        composer.l0()

        val (measurePolicy, onHelpersChanged) = m_2.E(
            257,
            innerScope,
            remeasureValue as MutableState<Boolean>,
            measurer,
            composer,
            4544
        )

        val content = c_2.b(
            composer,
            -819894182,
            true,
            PaymentDetailsContent(innerScope, 6, onHelpersChanged, details, anchor1, anchor2, anchor3, guideline, anchor4, anchor5, anchor6, anchor7, enabled, anchor9, anchor8, uri, anchor10, onCopy, onSubmit, context)
        ) as Function2<Composer, Int, Unit>
        // The same remembered Measurer backs both the measure policy and the semantics block.
        e0_2.d(p_2.f(modifier, false, IbftLayoutSemanticsBlock(measurer), 1, null), content, measurePolicy, composer, 48, 0)

        composer.l0()
        composer.f0()
        // Fires only when the hash differs from the value read at the start.
        if (state.G() != previousHelpersHash) {
            onChanged()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        composeContent(composer, changed)
    }
}
