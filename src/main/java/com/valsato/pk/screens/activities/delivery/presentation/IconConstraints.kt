package com.valsato.pk.screens.activities.delivery.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state, so one shared object serves every use, offset 42 dp down and 36 dp in.
 */
internal object IconConstraints : (ConstrainScope) -> Unit {
            override fun invoke(constrainAs: ConstrainScope) {
                with(constrainAs) {
                    top.linkTo(parent.top,margin=42.dp)
                    start.linkTo(parent.start,margin=36.dp)
                }
            }
        }
