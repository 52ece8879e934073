/*
 * Pins an element's end and top to the end and top of reference, with no margins, so their top-end
 * corners line up.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IbftTitleConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(reference.end)
            top.linkTo(reference.top)
        }
    }
}
