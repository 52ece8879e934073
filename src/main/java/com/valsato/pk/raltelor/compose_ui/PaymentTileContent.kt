/*
 * Lays out a payment tile inside a ConstraintLayoutScope that the caller supplies, then calls back
 * when the scope's helpers changed during that composition. invoke records the scope's helpers
 * hash, and drawContent resets the scope, creates four references and a vertical guideline at 60%
 * of the width. The label and amount are stacked to the left of the guideline, and the optional
 * reminder label and amount are stacked to its right. The scope is shared with the caller, so each
 * composition rebuilds its references from a reset state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valsato.pk.raltelor.compose_ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailUIData
import com.valsato.pk.utils.poppinsFontFamily
import com.valsato.pk.utils.ValsatoUtils
import theme.amountTextColor
import theme.primaryTextColor
import theme.reminderAmountTextColor

class PaymentTileContent(
    private val myConstraintScope: ConstraintLayoutScope,
    private val hash: Int,
    private val onAction: () -> Unit,
    private val data: PaymentDetailUIData,
    private val defaultPaymentLabel: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Taken before drawing so the comparison below can tell whether creating the references
        // and guideline altered the scope.
        val previousHash = myConstraintScope.helpersHashCode
        drawContent()
        // Notify the layout when its helpers changed while composing the content
        if (myConstraintScope.helpersHashCode != previousHash) {
            // Runs at most once per composition, and not at all when the hash is unchanged.
            onAction.invoke()
        }
    }

    @Composable
    private fun drawContent() {
        with(myConstraintScope) {
            // Clears the scope's earlier state, so createRefs and the guideline start fresh on
            // each recomposition.
            reset()
            // All four references are created even when the reminder texts are skipped below.
            val (labelRef, amountRef, reminderAmountRef, reminderLabelRef) = createRefs()
            // At 0.6f, a 300dp-wide layout puts the guideline at 180dp: the label and amount stay
            // left of 180dp, and the reminder texts start there.
            val maxWidth = createGuidelineFromStart(0.6f)

            // Payment Label
            Text(
                text = data.label ?: defaultPaymentLabel,
                modifier = Modifier.constrainAs(labelRef) {
                    // Linked to both the parent start and the guideline, so the label sits within
                    // the left 60%. A null data.label falls back to defaultPaymentLabel, and
                    // non-English text gets 20sp instead of 16sp.
                    start.linkTo(parent.start)
                    end.linkTo(maxWidth)
                    top.linkTo(parent.top)
                },
                style = TextStyle(
                    color = primaryTextColor,
                    fontFamily = poppinsFontFamily,
                    fontSize = if (ValsatoUtils.isEnglishLanguage()) 16.sp else 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            // Payment Amount
            Text(
                text = data.amount?.let { "${stringResource(id = R.string.amount_label)}${data.amount}" }
                    ?: "",
                modifier = Modifier.constrainAs(amountRef) {
                    // A null amount gives an empty string, but the Text is still placed under the
                    // label. An amount of "500" shows as the amount_label string directly followed
                    // by "500".
                    start.linkTo(parent.start)
                    end.linkTo(maxWidth)
                    top.linkTo(labelRef.bottom)
                },
                style = TextStyle(
                    color = amountTextColor,
                    fontFamily = poppinsFontFamily,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            // Reminder Label
            if (!data.reminderLabel.isNullOrEmpty()) {
                // Only shown when reminderLabel is neither null nor empty. A null
                // reminderColorCode falls back to primaryTextColor; otherwise the code is parsed
                // with android.graphics.Color.parseColor.
                Text(
                    text = data.reminderLabel ?: "",
                    modifier = Modifier.constrainAs(reminderLabelRef) {
                        // Starts at the guideline and shares the label's top, so the two columns
                        // line up.
                        start.linkTo(maxWidth)
                        top.linkTo(labelRef.top)
                    },
                    style = TextStyle(
                        color = data.reminderColorCode?.let { Color(android.graphics.Color.parseColor(it)) }
                            ?: primaryTextColor,
                        fontFamily = poppinsFontFamily,
                        fontSize = if (ValsatoUtils.isEnglishLanguage()) 12.sp else 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }


            // Reminder Amount
            if (!data.reminderAmount.isNullOrEmpty()) {
                Text(
                    text = data.reminderAmount?.let { "Rs.${data.reminderAmount}" }
                        ?: "",
                    modifier = Modifier.constrainAs(reminderAmountRef) {
                        start.linkTo(maxWidth)
                        // Stacked under the reminder label, with the text prefixed by "Rs.", so
                        // "250" shows as "Rs.250".
                        top.linkTo(reminderLabelRef.bottom)
                    },
                    style = TextStyle(
                        color = reminderAmountTextColor,
                        fontFamily = poppinsFontFamily,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }

}
