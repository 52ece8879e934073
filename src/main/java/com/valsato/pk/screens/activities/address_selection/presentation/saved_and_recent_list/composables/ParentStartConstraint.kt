/*
 * Pins a constrained element 8 dp in from its parent's start edge and centres it vertically, as a
 * block for constrainAs.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        block.centerVerticallyTo(block.parent)
        block.start.linkTo(block.parent.start, 8.dp)
    }
}
