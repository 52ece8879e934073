/*
 * Lays out the delivery map screen as a white box: a fragment container hosting
 * DeliveryMapFragment fills the top, and a round current-location button is overlaid at the
 * bottom-right. The button's presence is latched in remembered state, while its horizontal offset
 * animates with showCurrentLocationButton. Hiding it slides it sideways instead of removing it.
 * Tapping the button calls goToCurrentLocation.
 */
package com.valsato.pk.screens.activities.delivery.presentation.map

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import app.theme2.FragmentContainer
import composeui.solidCardColors
import app.theme2.clickableWithoutRipple

@Composable
fun DeliveryMap(
    modifier: Modifier = Modifier,
    showCurrentLocationButton: Boolean,
    fragmentManager: FragmentManager,
    goToCurrentLocation: () -> Unit,
) {
    // Turns on once showCurrentLocationButton is first true. Later changes slide the button
    // through the offset but never remove it.
    val isButtonVisible = remember { mutableStateOf(showCurrentLocationButton) }
    // The guard writes state only on the first false-to-true change, so later recompositions read
    // the value without writing it again.
    if (showCurrentLocationButton && !isButtonVisible.value) isButtonVisible.value = true
    // Horizontal offset of the current-location button, pushed aside when it should not be shown
    val buttonOffset = animateDpAsState(
        if (showCurrentLocationButton) 0.dp else 80.dp, label = ""
    ).value

    Box(modifier = modifier.background(Color.White)) {
        val mapModifier = Modifier.align(Alignment.TopCenter).fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        // The button is declared after the map, so the Box draws it on top of the map.
        FragmentContainer(mapModifier.fillMaxHeight(), fragmentManager) { containerId ->
            // Places the map fragment into the container
            replace(containerId, DeliveryMapFragment())
        }
        if (isButtonVisible.value) {
            val boxModifier = Modifier.fillMaxWidth().align(Alignment.BottomEnd)
                .padding(end = 26.dp, bottom = 20.dp)
            Box(modifier = boxModifier) {
                // The offset comes before the click handler in the chain, so the tappable area
                // moves together with the card.
                val offsetModifier = Modifier.offset(x = buttonOffset).align(Alignment.BottomEnd)
                val buttonModifier =
                    offsetModifier.clickableWithoutRipple { goToCurrentLocation() }
                        .size(42.dp)
                val colors = solidCardColors(Color.White)

                Card(
                    buttonModifier,
                    RoundedCornerShape(50),
                    colors,
                    content = AddressResultAction.locationIcon
                )
            }
        }
    }
}
