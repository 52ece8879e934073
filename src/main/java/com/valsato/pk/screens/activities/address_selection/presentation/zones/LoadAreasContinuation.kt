/*
 * Maps areas to names in the language the model reports as selected, then writes them into the
 * model's zone state as an area list, with the given selection id and name and loading cleared.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones

import com.valsato.pk.dal.dataclass.response.areas.Area

private class `LoadAreasContinuation`(
    private val areas: List<Area>,
    private val model: ZoneViewModel,
    private val selectionId: String,
    private val selectionName: String
) {
        fun invokeSuspend() {
            // With no areas nothing is written, so isLoading keeps its previous value.
            if (areas.isNotEmpty()) {
                val areaNameList = areas.map {
                    if (model.isSelectedLanguageUrdu()) it.urdu.orEmpty()
                    else it.name.orEmpty()
                }
                model._zone.update {
                    it.copy(
                        isLoading = false,
                        selection = AreaSelection(selectionId, selectionName),
                        options = areaNameList,
                        zoneMetaData = model.zoneMetaData,
                        type = ZoneType.AREA
                    )
                }
            }
        }
}
