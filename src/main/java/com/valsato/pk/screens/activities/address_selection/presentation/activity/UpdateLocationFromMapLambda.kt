package com.valsato.pk.screens.activities.address_selection.presentation.activity

import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.utils.AppUtils
import org.apache.commons.lang.StringUtils

internal class UpdateLocationFromMapLambda(
    private val address: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val viewModel: SelectAddressActivityViewModel,
) {
    operator fun invoke() {
        var addressModified = address
        // When StringUtils.isNotBlank passes, semicolons become comma separators so the trim below applies to them
        // too, e.g. "A;B" becomes "A, B" and then "A".
        if (StringUtils.isNotBlank(addressModified)) {
            if (addressModified.contains(";")) {
                addressModified = addressModified.replace(";", ", ")
            }
        }
        // Keep only the part before the first comma when there are several non-empty parts
        if (addressModified.contains(",")) {
            // "Street," stays whole because it has only one non-empty part.
            val parts = addressModified.split(",").filter { it.isNotEmpty() }
            if (parts.size > 1) {
                val commaIndex = addressModified.indexOf(',')
                if (commaIndex != -1)
                    addressModified = addressModified.substring(0, commaIndex)
            }
        }
        // Invalid coordinates leave the current result unchanged.
        if (latitude != null && longitude != null && AppUtils.isValidLocation(latitude, longitude)) {
            val placesResult =
                PlacesResult(null, addressModified, latitude!!, longitude!!)
            // Replaces the whole pair, so its second value is always false here.
            viewModel.placeResultFlow.value = placesResult to false
        }
    }
}
