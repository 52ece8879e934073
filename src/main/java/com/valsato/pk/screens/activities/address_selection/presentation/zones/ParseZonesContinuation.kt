/*
 * Maps zones to display strings, picking Urdu text or the zone name by the model's isUrduLanguage
 * flag.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import com.valsato.pk.dal.dataclass.response.zone.ZoneData
import kotlinx.coroutines.CoroutineScope

private class `ParseZonesContinuation`(
    private val zones: List<ZoneData>?,
    private val model: ZoneViewModel,
    private val scope: CoroutineScope
) {
        fun invokeSuspend(): List<String> {
            // Null zones give an empty list; missing text becomes empty, keeping one entry per
            // zone.
            return zones?.map { it ->
                if (model.isUrduLanguage) it.urduText.orEmpty()
                else it.zone.orEmpty()
            }.orEmpty()
        }
}
