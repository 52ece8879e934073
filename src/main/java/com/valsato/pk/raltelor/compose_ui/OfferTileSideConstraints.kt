/*
 * Singleton constraint block that pins an element 5 dp in from the parent's start and top, holding
 * no references.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OfferTileSideConstraints : (ConstrainScope) -> Unit {
    private val offset: Dp = 5.dp

    override fun invoke(scope: ConstrainScope) { with(scope) { constrainSide() } }

    private fun ConstrainScope.constrainSide() {
        start.linkTo(parent.start, margin = offset)
        top.linkTo(parent.top, margin = offset)
    }
}
