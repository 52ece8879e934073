package com.valsato.pk.raltelor.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.e1_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.k0_2

/**
 * Holds no state, since anchors come from constrainAs.x(), so one shared instance serves every
 * element.
 */
internal object OffersLayoutCenterConstraints : (h_2) -> Unit {

    override fun invoke(constrainAs: h_2) {
        // Trailing ints are the default-argument masks of the library calls
        e1_2.a.a(constrainAs.t(),
            constrainAs.x().i(),
            5.dp.value,
            0.0f,
            4,
            null)
        k0_2.a.a(
            constrainAs.H(),
            constrainAs.x().n(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
