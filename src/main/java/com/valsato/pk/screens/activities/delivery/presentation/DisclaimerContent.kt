/*
 * Composable content that draws the delivery disclaimer inside an enclosing ConstraintLayout and
 * places it next to a button through DisclaimerConstraints. Its opacity comes from a Float State,
 * its message embeds the maximum delivery amount formatted with thousands separators, and closing
 * it goes to DisclaimerClickAction.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valsato.pk.R
import com.valsato.pk.utils.CommonUtils
import app.delivery.ui.DeliveryDisclaimer

internal class DisclaimerContent(
    private val layoutScope: ConstraintLayoutScope,
    private val buttonRef: ConstrainedLayoutReference,
    private val uiState: DeliveryUiState,
    private val alpha: State<Float>,
    private val activity: DeliveryActivity,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // The layout scope is entered because constrainAs and createRef are only available inside
        // a ConstraintLayout scope.
        with(layoutScope) {
            DeliveryDisclaimer(
                modifier =
                    Modifier
                        .alpha(this@DisclaimerContent.alpha.value)
                        .fillMaxWidth(0.7f)
                        .constrainAs(createRef(), DisclaimerConstraints(this@DisclaimerContent.buttonRef)),
                message =
                    stringResource(
                        R.string.delivery_disclaimer_message,
                        CommonUtils.formatThousands(this@DisclaimerContent.uiState.maxDeliveryAmount),
                    ),
                onClose = DisclaimerClickAction(this@DisclaimerContent.activity)
            )
        }
    }
}
