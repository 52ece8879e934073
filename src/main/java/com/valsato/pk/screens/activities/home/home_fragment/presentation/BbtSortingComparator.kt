/*
 * Sorts VehicleListData ascending by bbtSorting, comparing the two values with the standard
 * compareValues.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData

class BbtSortingComparator : Comparator<VehicleListData> {
    override fun compare(o1: VehicleListData, o2: VehicleListData) = compareValues(o1.bbtSorting, o2.bbtSorting)
}
