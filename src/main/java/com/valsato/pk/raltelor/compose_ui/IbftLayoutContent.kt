@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.dal.dataclass.response.BankDetails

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
) : (@Composable () -> Unit) {

    @Composable
    fun composeContent() {
        // Skipping when nothing changed is left to the Compose compiler.

        // Remember the helpers hash so a change after composing can be reported
        val previousHelpersHash = state.helpersHashCode
        state.reset()

        val scope = state

        val refs = scope.createRefs()
        val anchor1 = refs.component1()
        val anchor2 = refs.component2()
        val anchor3 = refs.component3()
        val anchor4 = refs.component4()
        val anchor5 = refs.component5()
        val anchor6 = refs.component6()
        val anchor7 = refs.component7()
        val anchor8 = refs.component8()
        val anchor9 = refs.component9()
        val anchor10 = refs.component10()

        refs.component11()
        val guideline = scope.createGuidelineFromStart(0.1f)

        val modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(10.dp, 7.dp)

        // The nested constraint layout remembers its own Measurer, scope and remeasure flag, and
        // the same Measurer backs both its measure policy and its design-info semantics. It
        // reports changed helpers itself, so the content gets no callback of its own.
        ConstraintLayout(modifier = modifier) {
            PaymentDetailsContent(this, 6, {}, details, anchor1, anchor2, anchor3, guideline, anchor4, anchor5, anchor6, anchor7, enabled, anchor9, anchor8, uri, anchor10, onCopy, onSubmit, context)()
        }

        // Fires only when the hash differs from the value read at the start.
        if (state.helpersHashCode != previousHelpersHash) {
            onChanged()
        }
    }

    @Composable
    override fun invoke() {
        composeContent()
    }
}
