/*
 * Orders vehicle entries ascending by getOrder() via compareValues, which puts any null order
 * before non-null ones.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData

private class `ServicesVehicleOrderComparator` : Comparator<VehicleListData> {
        override fun compare(a: VehicleListData, b: VehicleListData): Int {
            return compareValues(a.getOrder(), b.getOrder())
        }
    }
