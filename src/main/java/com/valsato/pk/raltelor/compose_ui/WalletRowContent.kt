/*
 * Renders a wallet row inside a supplied ConstraintLayout scope: an image, a title string and a
 * balance derived from amount, each constrained through its own reference. invoke delegates to
 * renderWalletRow, which reads the scope's helpers hash, resets the scope and creates the three
 * references before any child is placed. Constraint objects are held with remember, and only the
 * title's depend on another reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.valsato.pk.R
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.CommonUtils

import app.theme.Colors
import app.theme.Typography

class WalletRowContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onAction: () -> Unit,
    private val amount: Int
) : (@Composable () -> Unit) {

    @Composable
    fun renderWalletRow() {
        // Skipping when the inputs are unchanged is left to the Compose compiler
        val walletClick = scope.helpersHashCode
        scope.reset()
        val refs = scope.createRefs()
        // References are taken by position from the created group: first icon, second title, third
        // balance.
        val walletIcon = refs.component1()
        val walletTitle = refs.component2()
        val walletBalance = refs.component3()

        val painter = painterResource(R.drawable.pick_and_drop_wallet)
        val modifier = Modifier
        val iconModifier = modifier.size(50.dp)
        // Remembered without keys, so the same StartAlignedConstraints.instance is reused on every
        // recomposition.
        val iconConstraints = remember { StartAlignedConstraints.instance }
        Image(
            painter, "", with(scope) { iconModifier.constrainAs(walletIcon, iconConstraints as (ConstrainScope) -> Unit) }
        )

        val title = stringResource(R.string.wallet)
        // Title size is 18 sp when AppUtils.useSmallerFontSize() returns true, otherwise 20 sp.
        val titleStyle = TextStyle(
            color = Color.Black,
            fontSize = if (AppUtils.useSmallerFontSize()) 18.sp else 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = Typography.getPrimaryFontFamily()
        )
        // The stored constraints capture walletIcon, so they are rebuilt when walletIcon changes
        // as well as on first use.
        val titleConstraints = remember(walletIcon) { ReminderLabelConstraints(walletIcon) }
        Text(
            title, with(scope) { modifier.constrainAs(walletTitle, titleConstraints as (ConstrainScope) -> Unit) },
            style = titleStyle
        )

        val walletAmount = amount.toString()
        val balanceText = "Rs.${CommonUtils.formatInteger(walletAmount)}"
        // Colour depends only on sign: amount -1 gives red, while 0 or 250 use Colors.color05.
        val balanceStyle = TextStyle(
            color = if (amount < 0) Color.Red else Colors.color05,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typography.getPrimaryFontFamily()
        )
        val balanceConstraints = remember { EndAlignedConstraints.instance }
        Text(
            balanceText, with(scope) { modifier.constrainAs(walletBalance, balanceConstraints as (ConstrainScope) -> Unit) },
            style = balanceStyle
        )

        // onAction runs only when scope.helpersHashCode gives a different value after the row is
        // built than before.
        if (walletClick != scope.helpersHashCode) {
            onAction()
        }
    }

    @Composable
    override fun invoke() {
        // invoke adds no logic of its own; the whole row comes from renderWalletRow.
        renderWalletRow()
    }
}
