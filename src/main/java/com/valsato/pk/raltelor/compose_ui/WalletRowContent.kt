package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.i1_2
import androidx.compose.foundation.layout.h2_2
import androidx.compose.material3.sa_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.e2_2
import androidx.compose.ui.r_2
import androidx.compose.ui.text.font.q0_2
import androidx.compose.ui.text.x0_2
import androidx.compose.ui.unit.d0_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.o_2

import com.valsato.pk.R
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.CommonUtils

import app.theme.Colors
import app.theme.Typography

class WalletRowContent(
    private val scope: o_2,
    private val changedFlags: Int,
    private val onAction: () -> Unit,
    private val amount: Int
) : (x_2, Int) -> Unit {

    @l_2
    fun renderWalletRow(composer: x_2, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.a0()
        } else {
            val walletClick = scope.G()
            scope.J()
            // This n0 call is paired with the f0 call after the balance text. Every n0 in this
            // body needs a matching f0.
            composer.n0(-1330943798)
            val refs = scope.O()
            val walletIcon = refs.a()
            val walletTitle = refs.i()
            val walletBalance = refs.j()

            val painter = androidx.compose.ui.res.f_2.d(R.drawable.pick_and_drop_wallet, composer, 6)
            val modifier = r_2.F
            val iconModifier = h2_2.w(modifier, androidx.compose.ui.unit.i_2.h(50))
            composer.n0(1849434622)
            var iconConstraints = composer.P()
            // StartAlignedConstraints is a single object, so it is stored on first composition and
            // reused after that.
            if (iconConstraints == x_2.a_4.a()) {
                iconConstraints = StartAlignedConstraints
                composer.E(iconConstraints)
            }
            composer.f0()
            i1_2.b(
                painter, "", scope.M(iconModifier, walletIcon, iconConstraints as (h_2) -> Unit),
                null, null, 0.0f, null, composer, 56, 120
            )

            val title = androidx.compose.ui.res.i_2.d(R.string.wallet, composer, 6)
            val titleStyle = x0_2(
                color = e2_2.b.a(),
                fontSize = if (AppUtils.useSmallerFontSize()) d0_2.m(18) else d0_2.m(20),
                fontWeight = q0_2.b.k(),
                fontFamily = Typography.getBodyFont()
            )
            composer.n0(5004770)
            val iconChanged = composer.m0(walletIcon)
            var titleConstraints = composer.P()
            // The stored constraints capture walletIcon, so they are rebuilt when iconChanged is
            // true as well as on first use.
            if (iconChanged || titleConstraints == x_2.a_4.a()) {
                titleConstraints = ReminderLabelConstraints(walletIcon)
                composer.E(titleConstraints)
            }
            composer.f0()
            sa_2.c(
                title, scope.M(modifier, walletTitle, titleConstraints as (h_2) -> Unit),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                0, 0, 65532
            )

            val walletAmount = amount.toString()
            // The amount's plain decimal string is formatted. For -1500, "-1500" reaches
            // CommonUtils.formatInteger with its minus sign.
            val balanceText = "Rs.${CommonUtils.formatInteger(walletAmount)}"
            val balanceStyle = x0_2(
                color = if (amount < 0) e2_2.b.q() else Colors.getColor05(),
                fontSize = d0_2.m(18),
                fontWeight = q0_2.b.c(),
                fontFamily = Typography.getBodyFont()
            )
            composer.n0(1849434622)
            var balanceConstraints = composer.P()
            if (balanceConstraints == x_2.a_4.a()) {
                balanceConstraints = EndAlignedConstraints
                composer.E(balanceConstraints)
            }
            composer.f0()
            sa_2.c(
                balanceText, scope.M(modifier, walletBalance, balanceConstraints as (h_2) -> Unit),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, balanceStyle, composer,
                0, 0, 65532
            )
            composer.f0()

            // onAction runs only when scope.G() gives a different value after the row is built
            // than before.
            if (walletClick != scope.G()) {
                onAction()
            }
        }
    }

    override fun invoke(composer: x_2, changed: Int) {
        renderWalletRow(composer, changed)
    }
}
