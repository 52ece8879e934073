/*
 * Provides the callbacks of the delivery address selection screen, each of which reaches back into
 * the activity's view model. A resolved place is merged into the selected address and may reload
 * the fare estimate. A ready map shows its object, moves its camera and requests an estimate, and
 * any response message is shown to the user.
 */
package com.valsato.pk.screens.delivery.selection

import androidx.lifecycle.Observer
import com.valsato.pk.screens.helpers.ResultCallback
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.utils.MessageHelper
import com.valsato.pk.map.AppMap
import com.valsato.pk.map.MapCameraUpdate
import com.valsato.pk.map.MapObject
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.delivery.DeliveryAddressData
import com.valsato.pk.screens.fragments.delivery.DeliveryPickUpFragment
import io.reactivex.internal.observers.BlockingBaseObserver
import location.LocationTracker
import org.apache.commons.lang.StringUtils

/**
 * Observes the [PlacesResult] resolved for the selected address and updates the address data with it.
 */
class PlacesResultObserver(
    private val addressData: DeliveryAddressData?,
    private val activity: DeliveryAddressSelectionActivity
) : BlockingBaseObserver<PlacesResult>() {
    override fun onNext(placesResult: PlacesResult) {
        // This is cleared before the comparison below, and in the else branch this emptied result
        // becomes the address's place, so the pick-up fragment then receives an empty street
        // address.
        placesResult.streetAddress = ""
        // An equal result means the place was not replaced: it is marked unsaved, the fare is
        // reloaded every time, and a street address left from a previously saved place is cleared.
        if (addressData?.placesResult == placesResult) {
            if (activity.isLastPlaceSaved) {
                addressData?.placesResult?.streetAddress = ""
            }
            addressData?.placesResult?.isSaved = false
            activity.viewModel.selectedAddress.set(addressData)
            activity.viewModel.reloadFareEstimate()
            activity.isLastPlaceSaved = false
        } else {
            // Example: a result at distance 5.0 has its id reset to 0 and triggers a fare reload,
            // while one at 3.9 keeps its id and triggers a reload only if its address is blank.
            if (placesResult.distance >= 4.0)
                placesResult.setId(0)
            // The replacing result takes over the coordinates of the previous place instead of
            // keeping its own.
            placesResult.latLng = addressData?.placesResult?.latLng
            addressData?.placesResult = placesResult
            addressData?.placesResult?.isSaved = true
            activity.viewModel.selectedAddress.set(addressData)
            if (placesResult.distance >= 4.0 || StringUtils.isBlank(placesResult.address)) {
                activity.viewModel.reloadFareEstimate()
            }
            activity.isLastPlaceSaved = true
        }
        (activity.supportFragmentManager.findFragmentByTag(DeliveryPickUpFragment::class.java.name) as DeliveryPickUpFragment?)?.viewModel?.streetAddress?.apply {
            this.set(activity.viewModel.selectedAddress.get()?.placesResult?.streetAddress)
        }
        // 0 notifies all bound properties
        activity.viewModel.selectedAddress.notifyPropertyChanged(0)
    }

    override fun onError(e: Throwable) {}
}

/**
 * Hands the map object to the activity's map, applies the camera update and fetches the fare estimate.
 */
class MapReadyCallback(
    private val activity: DeliveryAddressSelectionActivity,
    private val map: AppMap,
    private val cameraUpdate: MapCameraUpdate
) : ResultCallback<MapObject> {
    override fun invoke(obj: MapObject) {
        // The logger is passed as a no-argument function, and each time it is called it tracks the
        // selected and other coordinates current at that moment.
        activity.mValsatoMap.display(obj, MapLocationLogger(activity, this))
        map.moveCamera(cameraUpdate)
        activity.fetchFareEstimate(if (activity.viewModel.isAssigned) 22 else 21)
    }

    internal class MapLocationLogger(
        private val activity: DeliveryAddressSelectionActivity,
        private val mapReadyCallback: MapReadyCallback
    ) : () -> Unit{
        override fun invoke(){
            // Both coordinates may be null, and they are sent with the simple class name of the
            // owning callback.
            LocationTracker.track(
                activity.viewModel.selectedAddress.get()?.placesResult?.latLng, activity.viewModel.otherAddress.get()?.placesResult?.latLng,
                mapReadyCallback.javaClass.simpleName
            )
        }

    }
}

/**
 * Shows the message of a [BaseResponse] when it has one.
 */
internal object ResponseMessageObserver : Observer<BaseResponse> {
    /**
     * A null response or a null message shows nothing.
     */
    override fun onChanged(response: BaseResponse?) {
        response?.message?.let {
            MessageHelper.show(it)
        }
    }
}
