/*
 * Sorts VehicleListData ascending by mobilitySorting using compareValues, the same way
 * BbtSortingComparator uses bbtSorting.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData

class MobilitySortingComparator : Comparator<VehicleListData> {
    override fun compare(o1: VehicleListData, o2: VehicleListData) = compareValues(o1.mobilitySorting, o2.mobilitySorting)
}
