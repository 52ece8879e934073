/*
 * Draws a white-tinted 25dp tick icon, the same icon and styling that OffersLayoutComposables
 * uses.
 */
package com.valsato.pk.raltelor.compose_ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object PaymentTabComposables {

    @Composable
    fun content() {
        // The tint overrides the drawable's own colours, so changing the drawable's shape still
        // gives a white mark.
        Icon(
            painter = painterResource(id = com.valsato.pk.R.drawable.ic_tick_white),
            contentDescription = "",
            modifier = Modifier.size(25.dp),
            tint = Color.White
        )
    }
}
