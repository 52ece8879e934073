/*
 * Places a composable 5dp after the end of a given reference and centres it vertically in the
 * parent.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReminderLabelConstraints(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        // The 5dp margin keeps a gap between this composable and the referenced one, whatever
        // width that one takes.
        start.linkTo(reference.end, 5.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

}
