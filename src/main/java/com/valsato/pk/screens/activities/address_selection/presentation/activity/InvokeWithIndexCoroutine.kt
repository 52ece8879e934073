/*
 * Calls a callback that takes an index and a MapType with the given arguments, from suspend code.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import app.maps.MapType

suspend fun ((Int, MapType) -> Unit).invokeWithIndexCoroutine(
    index: Int,
    mapType: MapType,
) {
    invoke(index, mapType)
}
