/*
 * Places the location text 8 dp after the "To" label. It links top and bottom to the cross icon,
 * so the text is vertically centred on the icon's row.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PickupLabelConstraint(private val infoLabelRef: ConstrainedLayoutReference, private val iconRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(infoLabelRef.end, 8.dp)
            top.linkTo(iconRef.top)
            bottom.linkTo(iconRef.bottom)
        }
    }
}
