/*
 * Keeps the delivery flow's current selections in one process-wide mutable singleton, so screens
 * can share them without passing arguments. reset() clears every field.
 */
package com.valsato.pk.screens.activities.delivery.presentation

object DeliveryStateHolder {
    var selectedDeliverTo: DeliveryFormState? = null
    var selectedParcel: ParcelDetailsState? = null
    var selectedDropOff: DeliveryFormState? = null
    var selectedItem: DeliveryStep? = null
    /**
     * The whole list is replaced rather than edited in place, and reset() sets it to a new empty
     * ArrayList.
     */
    var items: List<BatchItemState> = emptyList()
    var pickup: com.valsato.pk.models.data.PlacesResult? = null
    fun reset(){
        selectedItem = null
        selectedDeliverTo = null
        selectedParcel = null
        selectedDropOff = null
        pickup = null
        items = ArrayList()
    }
}
