/*
 * Supplies the tinted location pin icon for AnimatedVisibility blocks, both as a ready-made
 * content lambda and as the extension function that lambda calls.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valsato.pk.R

object DeliveryPickupComposables {

    // Content of an AnimatedVisibility block showing the tinted location icon.
    val locationIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LocationIcon()
    }

    @Composable
    fun AnimatedVisibilityScope.LocationIcon() {
        Image(
            painter = painterResource(id = R.drawable.location_unfilled),
            contentDescription = null, modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.color_A066E7)),
        )
    }
}
