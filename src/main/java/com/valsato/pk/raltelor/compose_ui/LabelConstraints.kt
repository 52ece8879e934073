/*
 * Places an element 5 dp after reference's end and 2 dp below reference's top, so it sits beside
 * reference and slightly lower.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LabelConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(reference.end, 5.dp)
            top.linkTo(reference.top, 2.dp)
        }
    }
}
