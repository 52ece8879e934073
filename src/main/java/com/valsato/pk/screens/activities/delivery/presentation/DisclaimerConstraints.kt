/*
 * Places the disclaimer beside a button: it is vertically centred on the button and starts 16 dp
 * past the button's end edge; its width is set by the caller's modifier.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class DisclaimerConstraints(
    private val buttonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(buttonRef)
        constrainAs.start.linkTo(buttonRef.end, margin = 16.dp)
    }
}
