package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData

/**
 * The first anchor depends on whether a menu is present. The second always attaches to textRef
 * with no margin.
 */
internal class CallIconSemanticsLambda(
    private val data: OffersRequestData,
    private val iconRef: ConstrainedLayoutReference,
    private val textRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // A non-empty menuItems list attaches to iconRef. An empty list or null falls back to
        // constrainAs.parent. Both use a 10 dp margin.
        data.menuItems?.run {
            if (this.isNotEmpty()) {
                constrainAs.end.linkTo(iconRef.start, 10.dp)
            } else {
                constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
            }
        } ?: kotlin.run {
            constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
        }
        constrainAs.top.linkTo(textRef.top)
    }
}
