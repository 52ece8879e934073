/*
 * Holds the whole screen state of the delivery flow: the step shown, the pickup and drop-off
 * places, the batch destinations, the fare figures and the limits. It extends BaseUiState and
 * overrides its loading, error and success flags as mutable properties. isCod is computed from
 * batchList each time it is read rather than stored, so it cannot drift from the parcels.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.AddressTag
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SaveAddressTypes
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryAddressItem
import base.BaseUiState

/**
 * A fresh state starts at step PICK_FROM with an empty batch, fares of "0" and a blank batchId.
 * Unlike the other fields, fareRequestId and the three overridden flags are var, so they can
 * change without copy().
 */
data class DeliveryUiState(
    val addressTagList: List<AddressTag> = SaveAddressTypes.getAddressTypes(),
    val screen: DeliveryStep = DeliveryStep.PICK_FROM,
    val savedPickLists: List<DeliveryAddressItem> = emptyList(),
    val currentLocationButtonVisibility: Boolean = false,
    val previousLocation: PlacesResult? = null,
    val selectedAddressTag: AddressTag? = null,
    val onPlaceSaved: Boolean = false,
    //Pickup
    val currentAddress: PlacesResult? = null,
    val pickupLocation: PlacesResult? = null,
    val dropOffLocation: PlacesResult? = null,
    //Destinations (batch mode)
    val batchList: List<BatchItemState> = emptyList(),
    val batchPickupExpanded: Boolean = false,  // tracks expansion of batch pickup item
    //FareDetails
    val totalFare: String = "0",
    val estimatedFare: String = "0",
    val fareMessage: String? = null,
    val batchId: String = "",
    val savedPlace: PlacesResult? = null,
    val maxDeliveryAmount: Int = 10000,
    val showDisclaimer: Boolean = false,
    var fareRequestId: String? = null,
    override var isLoading: Boolean = false,
    override var error: String? = null,
    override var success: Boolean = false,
    val batchLimit: Int = 20,

    ) : BaseUiState() {
    /** True when any parcel of the batch is cash on delivery. */
    val isCod: Boolean get() = batchList.any { it.parcel.cod }
}
