/*
 * Builds a collector that copies each emitted camera position into the given state flow, so it
 * holds the latest collected one.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

fun CameraPositionCollector(cameraPositionState: MutableStateFlow<CameraPosition>) = FlowCollector<CameraPosition> { cameraPosition ->
    cameraPositionState.value = cameraPosition
}
