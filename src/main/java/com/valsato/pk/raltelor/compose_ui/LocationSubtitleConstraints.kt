package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The first call anchors to the parent through constrainAs.parent; the last two use the guideline
 * passed in.
 */
internal class LocationSubtitleConstraints(private val guideline: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
        constrainAs.top.linkTo(guideline.top)
        constrainAs.bottom.linkTo(guideline.bottom)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }
}
