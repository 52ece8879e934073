/*
 * Compose pieces of the delivery pickup screen: a tappable title, a round back button, a map
 * following the current address, and a label with the chosen pickup place. Each piece takes its
 * data and click handlers as parameters. Only the map keeps state: it wraps a ValsatoMapView and
 * drives that view's lifecycle by hand.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valsato.pk.R
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapView
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryUiState
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.map.ValsatoLatLng

/** Pickup screen title; tapping it picks the current location. */
@Composable
fun PickUpActivityHeader(modifier: Modifier, onClick: () -> Unit) {
    // The whole row is the tap target, not just the text.
    Row(modifier = modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.select_parcel_pickup),
            color = colorResource(R.color.color_333333),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun BackButton(modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters here: size 36dp, then a white circle (50 percent corners), then the
    // click, then 6dp inner padding. Taps anywhere in the circle register, and the arrow is inset.
    Image(
        painter = painterResource(R.drawable.left_arrow), contentDescription = null,
        modifier = modifier.size(36.dp).background(Color.White, RoundedCornerShape(50)).clickable { onClick() }.padding(6.dp),
    )
}

/** Map centred on the current pickup place. */
@Composable
fun PickupMap(modifier: Modifier, uiState: DeliveryUiState) {
    // A one-slot array, remembered across recompositions, holds the map once getMapAsync delivers
    // it; update reads it and does nothing while it is still null.
    val holder = remember { arrayOfNulls<ValsatoMap>(1) }
    // Centres on currentAddress; when it is null the camera is not moved.
    val place = uiState.currentAddress
    AndroidView(
        modifier = modifier.height(320.dp),
        factory = { context ->
            ValsatoMapView(context).apply {
                // the one-argument constructor (unlike inflation from XML) leaves the map view to be created
                createMapView()
                // The view is not tied to a lifecycle, so it is created and resumed here, then
                // paused and destroyed in onRelease.
                onCreate(null)
                onResume()
                getMapAsync(PlaceSelectedListener { map ->
                    holder[0] = map
                    // Moves the camera when the map first becomes ready; later recompositions move
                    // it through update.
                    place?.let { MapOverlayUtils.moveCameraToLocation(map, ValsatoLatLng(it.latitude, it.longitude)) }
                })
            }
        },
        update = {
            val map = holder[0]
            if (map != null && place != null) MapOverlayUtils.moveCameraToLocation(map, ValsatoLatLng(place.latitude, place.longitude))
        },
        onRelease = {
            it.onPause()
            it.onDestroy()
        },
    )
}

/** The chosen pickup place; tapping it goes on to choose the pickup address. */
@Composable
fun DeliveryPickupLabel(modifier: Modifier, selectedPlace: PlacesResult?, onPickupClicked: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().background(Color.White).clickable { onPickupClicked() }.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // visible is fixed at true, so the icon is always shown.
        AnimatedVisibility(visible = true, content = DeliveryPickupComposables.locationIconContent)
        Spacer(Modifier.width(8.dp))
        // Falls back to the generic pickup text while no place is chosen or the place has no
        // address.
        Text(
            text = selectedPlace?.address ?: stringResource(R.string.pickup),
            color = colorResource(R.color.color_333333),
            fontSize = 14.sp,
        )
    }
}
