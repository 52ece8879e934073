/*
 * Builds a camera-position collector that, only while active is true, stores each zoom in
 * zoomLevel and passes the camera target with that zoom to onMove.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

fun CameraMoveCollector(onMove: (LatLng, Float) -> Unit, active: MutableState<Boolean>, zoomLevel: MutableFloatState) = FlowCollector<CameraPosition> { cameraPosition ->
    if (active.value) {
        // Written before onMove runs, so zoomLevel already holds the new zoom inside the callback.
        zoomLevel.floatValue = cameraPosition.zoom
        cameraPosition.target.let { latLng ->
            onMove(latLng, zoomLevel.floatValue)
        }
    }
}
