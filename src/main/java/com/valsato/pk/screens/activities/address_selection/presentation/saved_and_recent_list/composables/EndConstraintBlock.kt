/*
 * Pins a constrained element 8 dp in from its parent's end edge and centres it vertically, as a
 * block for constrainAs.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object EndConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        block.end.linkTo(block.parent.end, 8.dp)
        block.centerVerticallyTo(block.parent)

    }
}
