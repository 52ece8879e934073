/*
 * Constraint block for ConstraintLayout that pins a child to the parent's top and links it to both
 * horizontal edges.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import androidx.constraintlayout.compose.ConstrainScope

object CardConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
