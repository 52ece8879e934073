/*
 * Supplies a shared composable slot that fills its column with the grey location image, inset 8 dp
 * on each side; the delivery map passes it as the content of its round current-location card.
 */
package com.valsato.pk.screens.activities.delivery.presentation.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valsato.pk.R

object AddressResultAction {
    /**
     * The image has a null content description, so accessibility services treat it as decorative.
     */
    val locationIcon: @Composable ColumnScope.() -> Unit = {
            val iconModifier = Modifier.fillMaxSize().padding(8.dp)
            Image(
                painterResource(R.drawable.location_icon_grey), null,
                iconModifier
            )
        }
}
