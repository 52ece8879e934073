package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Colors
import app.theme2.clickableWithoutRipple
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.models.data.PlacesResult

/**
 * Compose map of the home screen: opens at [location]/[zoom], draws a marker per nearby driver,
 * keeps a pickup pin in the centre and reports where the camera settled through [onCameraMoved]
 * and the start of a drag through [onMapDragStarted]. A newly selected place moves the camera to
 * it. [isEnabled] false turns gestures off; [isLoading] shows a spinner over the pin.
 */
@Composable
fun HomeScreenMap(
    modifier: Modifier,
    location: LatLng,
    zoom: Float,
    region: Boolean,
    markers: List<Drivers>,
    onCameraMoved: (LatLng, Float) -> Unit,
    onMapDragStarted: (Int) -> Unit,
    placeSelection: State<Triple<PlacesResult?, Boolean, Boolean>>,
    isLoading: Boolean,
    isEnabled: Boolean,
    onLocateClick: () -> Unit,
) {
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(location, zoom)
    }
    // A selected place (from recents or search) recentres the map.
    val selected = placeSelection.value.first
    LaunchedEffect(selected?.latitude, selected?.longitude) {
        if (selected != null && (selected.latitude != 0.0 || selected.longitude != 0.0)) {
            cameraPositionState.position =
                CameraPosition.fromLatLngZoom(LatLng(selected.latitude, selected.longitude), cameraPositionState.position.zoom)
        }
    }
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) {
            onMapDragStarted(cameraPositionState.cameraMoveStartedReason.value)
        } else {
            onCameraMoved(cameraPositionState.position.target, cameraPositionState.position.zoom)
        }
    }
    Box(modifier = modifier) {
        GoogleMap(
            modifier = Modifier.matchParentSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                zoomControlsEnabled = false,
                myLocationButtonEnabled = false,
                scrollGesturesEnabled = isEnabled,
                zoomGesturesEnabled = isEnabled,
            ),
        ) {
            markers.forEach { driver ->
                val lat = driver.lat.toDoubleOrNull()
                val lng = driver.lng.toDoubleOrNull()
                if (lat != null && lng != null) {
                    Marker(state = MarkerState(position = LatLng(lat, lng)))
                }
            }
        }
        // Pickup pin fixed at the centre; the place under it is what the camera reports.
        Icon(
            imageVector = Icons.Filled.LocationOn,
            contentDescription = null,
            tint = Colors.Color02AA31,
            modifier = Modifier.align(Alignment.Center).size(40.dp).padding(bottom = 20.dp),
        )
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(24.dp))
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp)
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(50))
                .clickableWithoutRipple { onLocateClick() },
        ) {
            Icon(Icons.Filled.Place, contentDescription = null, modifier = Modifier.align(Alignment.Center))
        }
    }
}
