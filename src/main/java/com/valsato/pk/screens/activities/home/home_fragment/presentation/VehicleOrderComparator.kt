/*
 * Orders vehicle entries ascending by getOrder, the same rule as ServiceOrderComparator, with null
 * orders first.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData

class VehicleOrderComparator : Comparator<VehicleListData> {
    override fun compare(o1: VehicleListData, o2: VehicleListData): Int {
        return compareValues(o1.getOrder(), o2.getOrder())
    }
}
