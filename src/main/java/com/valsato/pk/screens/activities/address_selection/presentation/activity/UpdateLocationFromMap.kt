/*
 * Cleans up an address string picked on the map and publishes it, with its coordinates, as the
 * place result.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import com.valsato.pk.models.data.PlacesResult
import org.apache.commons.lang.StringUtils
import com.valsato.pk.utils.AppUtils

internal fun SelectAddressActivityViewModel.updateLocationFromMap(textAddress: String, lat: Double?, lng: Double?) {
    var address = textAddress
    if (StringUtils.isNotBlank(textAddress) && textAddress.contains(";")) {
        address = textAddress.replace(";", ", ")
    }
    // Drops the last comma-separated part when the address has more than one part
    val lastIndexOf = address.lastIndexOf(',')
    if (address.contains(",")) {
        // For example, "Shop 4, Main Rd, City" becomes "Shop 4, Main Rd", while "Main Rd," stays
        // as it is because trailing empty parts are dropped.
        if (address.split(",".toRegex()).dropLastWhile { it.isEmpty() }.size > 1) {
            address =
                address.substring(0, lastIndexOf)
        }
    }
    // Null or invalid coordinates publish nothing; otherwise the whole pair is replaced, with
    // false as its second element.
    if (lat != null && lng != null && AppUtils.isValidLocation(lat, lng)) {
        val place = PlacesResult(address, address, lat!!, lng!!)
        placeResultFlow.value = Pair(place, false)

    }

}
