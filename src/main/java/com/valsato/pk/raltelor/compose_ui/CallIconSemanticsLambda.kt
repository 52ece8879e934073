package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.k0_2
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
        // constrainAs.x(). Both use a 10 dp margin.
        data.menuItems?.run {
            if (this.isNotEmpty()) {
                e1_2.a.a(
                    constrainAs.t(),
                    iconRef.l(),
                    Dp.h(10f),
                    0.0f,
                    4,
                    null
                )
            } else {
                e1_2.a.a(
                    constrainAs.t(),
                    constrainAs.x().i(),
                    Dp.h(10f),
                    0.0f,
                    4,
                    null
                )
            }
        } ?: kotlin.run {
            e1_2.a.a(
                constrainAs.t(),
                constrainAs.x().i(),
                Dp.h(10f),
                0.0f,
                4,
                null
            )
        }
        k0_2.a.a(
            constrainAs.H(),
            textRef.n(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
