/*
 * Ties a map view to the address view model in a loop. getMapAsync hands the map to
 * mapReadyCallback, which opens the camera and attaches cameraIdleListener. Each camera stop sends
 * the target to locationTracker, which answers through placesCallback, and that passes the address
 * and coordinates to the view model. The view model's placeResultState then comes back to fill the
 * address box and, when asked, to move the camera. binding and valsatoMap are shared by all of
 * these and exist only between view creation and onDestroyView, and the map view is given every
 * lifecycle callback the fragment receives.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valsato.pk.R
import com.valsato.pk.databinding.AddressSelectionMapFragmentBinding
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.callbacks.CameraIdleListener
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.repositories.places.PlacesCallback
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.LocationHelper
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Map tab of the address screen: the place under the fixed centre pin is reverse-geocoded when the
 * camera stops and handed to [SelectAddressActivityViewModel]; the proceed button confirms it and
 * the location button moves the camera back to the last known location.
 */
@AndroidEntryPoint
class AddressSelectionMapFragment : HiltAddressSelectionMapFragment() {

    /**
     * Exists only from onCreateView to onDestroyView. getBinding throws if it is called outside
     * that window.
     */
    private var binding: AddressSelectionMapFragmentBinding? = null
    private val viewModel: SelectAddressActivityViewModel by activityViewModels()

    /**
     * Null until the map is ready and again after onDestroyView. Calls through it use safe access,
     * so camera moves in those windows do nothing.
     */
    private var valsatoMap: ValsatoMap? = null
    private var locationTracker: LocationHelper? = null
    /**
     * Makes sure getMapAsync is requested only once per view. onDestroyView resets it, so a
     * recreated view requests the map again.
     */
    private var isListenerAttached = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressSelectionMapFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the map from the nested bundle that onSaveInstanceState stores under
        // "mapViewSaveState". On a first creation there is no such bundle and null is passed.
        getBinding().mapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))
        // A new helper is created for each view and reports back through placesCallback.
        locationTracker = LocationHelper.create(requireContext(), placesCallback, getString(R.string.near_text))
        if (!isListenerAttached) {
            isListenerAttached = true
            getBinding().mapView.getMapAsync(mapReadyCallback)
        }
        getBinding().proceedButton.setOnClickListener { viewModel.onNextStepClicked() }
        getBinding().currentLocationIv.setOnClickListener { onClick(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. Each value is a pair of the
            // place and a flag saying whether to move the camera.
            viewModel.placeResultState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { (place, moveCamera) ->
                    showAddress(place)
                    // A place chosen elsewhere (search, saved item) moves the camera to it.
                    if (moveCamera && place != null) moveCameraTo(place.latitude, place.longitude)
                }
        }
    }

    /** Click target of the location button (also bound by AddressSelectionMapFragment_ViewBinding). */
    fun onClick(view: View) {
        if (view.id == R.id.currentLocationIv) {
            val lat = PreferenceStore.getLatitude()
            val lng = PreferenceStore.getLongitude()
            // A stored coordinate of exactly 0.0 on either axis is taken to mean no location, and
            // the tap does nothing.
            if (lat != 0.0 && lng != 0.0) moveCameraTo(lat, lng)
        }
    }

    private fun showAddress(place: PlacesResult?) {
        // Uses the name unless it is blank, then the address, then an empty string. For example, a
        // name of "  " with an address "X" shows "X", and a null place shows "".
        val text = place?.name?.takeIf { it.isNotBlank() } ?: place?.address ?: ""
        getBinding().addressBox.pickUpTv.text = text
    }

    private val mapReadyCallback = object : PlaceSelectedListener {
        // Runs once the map is ready. The map is stored first, so the camera helpers and the idle
        // listener can reach it, and is then configured and passed to the map view.
        override fun onPointOfInterest(map: ValsatoMap) {
            valsatoMap = map
            ValsatoUtils.configureMap(map)
            getBinding().mapView.onMapReady(map)
            context?.let {
                // The my-location layer is switched on only with fine-location permission. If the
                // fragment is already detached, the context is null and this step is skipped.
                if (PermissionUtils.hasFineLocationPermission(it)) ValsatoUtils.setMyLocationEnabled(map, true)
            }
            // The place handed in by the caller (or the last stored location) opens the map.
            val place = viewModel.currentPlaceResult()
            // Each coordinate falls back to the stored location separately, and the camera opens
            // at zoom 17.
            val lat = place?.latitude ?: PreferenceStore.getLatitude()
            val lng = place?.longitude ?: PreferenceStore.getLongitude()
            map.applyCameraUpdate(ValsatoMapCameraUpdate(ValsatoUtils.toValsatoLatLng(lat, lng), 17f))
            // Attached after the opening camera move, so later camera stops are what feed the
            // reverse geocode.
            map.setOnCameraIdleListener(cameraIdleListener)
        }
    }

    private val cameraIdleListener = CameraIdleListener {
        // Without a map or a camera target nothing is looked up.
        val target = valsatoMap?.getCameraPosition()?.target ?: return@CameraIdleListener
        locationTracker?.updateLocation(target.latitude, target.longitude)
    }

    private val placesCallback: PlacesCallback = object : PlacesCallbackAdapter() {
        override fun onAddress(address: String) {
            // The coordinates are read when the address arrives. They are null if the map is
            // already gone.
            val target = valsatoMap?.getCameraPosition()?.target
            viewModel.updateLocationFromMap(address, target?.latitude, target?.longitude)
        }
    }

    /**
     * Does nothing before the map is ready or after the view is destroyed.
     */
    private fun moveCameraTo(lat: Double, lng: Double) {
        valsatoMap?.applyCameraUpdate(ValsatoMapCameraUpdate(ValsatoUtils.toValsatoLatLng(lat, lng), 17f))
    }

    override fun onResume() {
        super.onResume()
        getBinding().mapView.onResume()
    }

    override fun onPause() {
        getBinding().mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        getBinding().mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val mapViewBundle = Bundle()
        // If the view is already gone, an empty bundle is stored, which restores to a default map.
        binding?.mapView?.onSaveInstanceState(mapViewBundle)
        outState.putBundle("mapViewSaveState", mapViewBundle)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map is destroyed while its binding still exists. The references are then dropped and
        // the guard reset, so a new view starts over.
        binding?.mapView?.onDestroy()
        binding = null
        valsatoMap = null
        isListenerAttached = false
        super.onDestroyView()
    }

    fun getBinding(): AddressSelectionMapFragmentBinding = binding!!
}
