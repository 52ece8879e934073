/*
 * Hosts an asynchronously loaded map inside a fragment, forwards the fragment's lifecycle events
 * to the map view, and keeps the camera, driver markers and a location helper in step with the
 * shared activity view model. onViewCreated creates the map view, requests the map once, builds
 * the location helper and starts collecting view-model flows. When the map arrives it is stored in
 * valsatoMap, centred on the pickup point and given camera listeners, and each camera stop passes
 * the target to the helper. valsatoMap stays null before the map is ready and after the view is
 * destroyed, so every map call checks it for null first.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.map

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.databinding.NewHomeScreenMapBinding
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMapMarkerOptions
import com.valsato.pk.map.callbacks.CameraIdleListener
import com.valsato.pk.map.callbacks.CameraMoveStartedListener
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.response.NearbyPlacesResponse
import com.valsato.pk.repositories.places.PlacesCallback
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.LocationHelper
import com.valsato.pk.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeScreenMapFragment : HiltMapFragmentBase() {

    //region ui
    private var binding: NewHomeScreenMapBinding? = null
    private val viewModel : HomeScreenViewModel by activityViewModels()

    //endregion

    //region data vars
    private var valsatoMap: ValsatoMap? = null
    var instance: HomeScreenMapFragment? = null
    /**
     * Stays 0 unless restoreLastLocation finds a saved location and sets it to 17; moveCameraTo
     * uses it whenever no zoom is passed.
     */
    private var defaultZoom: Float = 0f
    /**
     * Cleared when an address arrives and read when the camera starts moving, to decide whether
     * search becomes active.
     */
    var isPlacesLoading: Boolean = false
    private var stopNearBy: Boolean = false
    private var locationTracker: LocationHelper? = null
    /**
     * Cleared only when a camera animation finishes.
     */
    private var isAnimating = false

    //endregion

    //region Lifecycle callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = NewHomeScreenMapBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onDestroyView() {
        // The map view is destroyed while the binding still exists, and the listener flag is reset
        // so the next view requests its own map.
        binding?.mapView?.onDestroy()
        binding = null
        valsatoMap = null
        isListenerAttached = false
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        getBinding().mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().mapView.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map view writes its state into a copy of outState, which is stored under the key
        // that onViewCreated reads back, so the two keys must match.
        val mapViewBundle =
            Bundle(outState)
        binding?.mapView?.onSaveInstanceState(mapViewBundle)
        outState.putBundle("mapViewSaveState", mapViewBundle)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null on first creation, when there is no saved state.
        val mapViewBundle: Bundle? = savedInstanceState?.getBundle("mapViewSaveState")
        getBinding().mapView.onCreate(mapViewBundle)
        registerMapReadyListener()
        // Defaults to false when the activity intent has no such extra.
        stopNearBy = requireActivity().intent.getBooleanExtra("STOP_NEAR_BY", false)


        // The helper is given placesCallback, which is how address results come back into this
        // fragment.
        locationTracker = LocationHelper.create(
            requireContext(),
            placesCallback,
            getString(R.string.near_text)
        )


        // check for location permissions if not then show the dialog
        if(arguments?.getBoolean("SHOW_GPS_DIALOG") == true) {
            ValsatoUtils.checkLocationAndPrompt(requireActivity())
        }

        getBinding().layoutSaveAddress.setOnClickListener {
            viewModel.onSaveAddressClicked()
        }

        // valsatoMap stays null until the map-ready callback runs, so any moveCameraTo call before
        // then does nothing. restoreLastLocation still sets defaultZoom.
        initUiState()
        initDriversOnMap()
        restoreLastLocation()
        initLocation()
    }

    //endregion

    //region Map callbacks
    private val mapReadyCallback = object : PlaceSelectedListener {
        // Passed to getMapAsync as the map-ready callback, so it runs once per requested map.
        override fun onPointOfInterest(valsatoMap: ValsatoMap) {
            // The view (and binding) may be gone by the time the map of a destroyed view is ready.
            if (binding == null) return
            this@HomeScreenMapFragment.valsatoMap = valsatoMap
            ValsatoUtils.configureMap(valsatoMap)
            getBinding().mapView.onMapReady(valsatoMap)

            context?.let {
                if (PermissionUtils.hasFineLocationPermission(it)) {
                    ValsatoUtils.setMyLocationEnabled(valsatoMap, true)
                    ValsatoUtils.enableCompass(valsatoMap)
                }
            }

            // The intent extra takes priority over the view model's current selection. If both are
            // null, lat and lng fall back to 0.0 and the camera opens at (0, 0) at zoom 17.
            val pickupLocation = requireActivity().intent
                ?.getParcelableExtra<PlacesResult>(
                    "PLACES_RESULT_BRING_PICK_UP"
                ) ?: viewModel.placeSelection.value.first

            viewModel.loadRecents()

            val lat = pickupLocation?.latitude ?: 0.0
            val lng = pickupLocation?.longitude ?: 0.0
            locationTracker?.updateLocation(lat, lng)

            valsatoMap.applyCameraUpdate(ValsatoMapCameraUpdate( ValsatoUtils.toValsatoLatLng( lat, lng), 17f))
            valsatoMap.setOnCameraIdleListener(cameraIdleListener)
            valsatoMap.setOnCameraMoveStartedListener(cameraMoveListener)


            valsatoMap.getMap()?.setMaxZoomPreference(17f)
        }
    }
    private val cameraIdleListener = CameraIdleListener {
        viewModel.resetSearchActive()
        // The camera position is read once for each coordinate, and the tracker is updated only
        // when both are non-null.
        valsatoMap?.getCameraPosition()?.target?.latitude?.let { lat ->
            valsatoMap?.getCameraPosition()?.target?.longitude?.let { lng ->
                onCameraTargetChanged(lat, lng)
            }
        }

    }

    private val cameraMoveListener = CameraMoveStartedListener {
        // Search turns active only when no places load is pending.
        viewModel.setSearchActive(!isPlacesLoading)
    }

    private fun moveCameraTo(
        lat: Double,
        lng: Double,
        zoom: Float? = null
    ) {
        // Scrolling is disabled during the 400 ms animation. Finishing re-enables scrolling and
        // clears isAnimating, while cancelling re-enables all gestures. With no map yet, nothing
        // happens.
        valsatoMap?.getMap()?.uiSettings?.setScrollGesturesEnabled(false)

        valsatoMap?.animateCameraWithCallback(
            ValsatoMapCameraUpdate(
                ValsatoUtils.toValsatoLatLng( lat, lng), zoom ?: defaultZoom),
            400,
            object : MapAnimationCallback  {
                override fun onCancel() {
                    valsatoMap?.getMap()?.uiSettings?.setAllGesturesEnabled(true)
                }
                override fun onFinish() {
                    valsatoMap?.getMap()?.uiSettings?.setScrollGesturesEnabled(true)
                    isAnimating = false
                }
            }
        )

    }

    private fun updateTrackerLocation(lat: Double, lng: Double) {
        locationTracker?.updateLocation(lat, lng)
    }


    private fun onCameraTargetChanged(lat: Double, lng: Double) {
        updateTrackerLocation(lat, lng)
    }


    /**
     * Nearby-place results and errors are ignored, and only addresses reach the view model.
     */
    private val placesCallback: PlacesCallback = object : PlacesCallbackAdapter() {
        override fun onNearbyPlaces(response: NearbyPlacesResponse) {
        }

        override fun onAddress(response: String) {
            isPlacesLoading = false
            // Zoom falls back to 17 when there is no map, but lat and lng are then passed as null.
            val zoom = valsatoMap?.getCameraPosition()?.zoom ?: 17f
            val lat = valsatoMap?.getCameraPosition()?.target?.latitude
            val lng = valsatoMap?.getCameraPosition()?.target?.longitude
            viewModel.handlePlaceResult(response, lat, lng, zoom)
        }

        override fun onError(error: String) {
        }
    }

    //endregion


    private var isListenerAttached = false


    /**
     * A saved coordinate of exactly 0.0 on either axis counts as no saved location. For example,
     * lat 24.8 with lng 0.0 skips the move and leaves defaultZoom at 0.
     */
    private fun restoreLastLocation() {
        ValsatoUtils.checkLocationAndPrompt(requireActivity())
        val lat = PreferenceStore.getLatitude()
        val lng = PreferenceStore.getLongitude()
        if (lat != 0.0 && lng != 0.0) {
            defaultZoom = 17f
            moveCameraTo(lat, lng)
        }
    }



    private fun initDriversOnMap() {
        // Runs in the view's scope, but flowWithLifecycle uses the fragment lifecycle with its
        // default STARTED state, so drawing pauses while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.drivers
                .flowWithLifecycle(lifecycle)
                .collect { drivers ->
                    drawDrivers(drivers)
                }
        }
    }

    private fun initLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.placeSelection
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED) // 👈 only collect when started
                .collect { (location, _, _) ->
                    if (location != null) {
                        onLocationReceived(ValsatoUtils.newLocation(location.latitude, location.longitude))
                    }
                }
        }
    }


    private fun initUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { }
        }
    }

    private fun onLocationReceived(location: Location?) {
        location?.let {
            moveCameraTo(it.latitude, it.longitude)
            // Sets the flag in place on the current state object instead of emitting a new state.
            viewModel.uiState.value.locationReady = true
        }
    }

    private fun registerMapReadyListener() {
        // The map is requested once per view, because this flag is reset only when the view is destroyed.
        if (!isListenerAttached) {
            isListenerAttached = true
            getBinding().mapView.getMapAsync(mapReadyCallback)
        }
    }


    private fun drawDrivers(drivers: ArrayList<Drivers>?) {
        // Clears everything drawn on the map, not just the driver markers, before redrawing.
        // Drivers with a null type are skipped, and each marker gets the same fixed rotation of
        // 1.0.
        valsatoMap?.getMap()?.clear()
        valsatoMap?.let { map ->
            drivers?.forEach { driver ->
                driver.type?.toInt()?.let { type ->
                    val icon = ValsatoUtils.getBitmapDescriptorFromRes(
                        requireContext(),
                        viewModel.getVehicleMarkerIcon(type)
                    )
                    map.addMarker(
                        ValsatoMapMarkerOptions(
                            icon,
                            ValsatoUtils.newLocation(
                                driver.lat.toDouble(),
                                driver.lng.toDouble()
                            )
                        )
                    )?.setRotation(1.0f)
                }
            }
        }
    }

    //region Getter/setter
    fun getBinding(): NewHomeScreenMapBinding = binding!!

    // Lazily creates the shared fragment instance
    fun newInstance(): HomeScreenMapFragment {
        // instance is an ordinary property, so repeated calls on the same object return the same
        // fragment, while a different object creates its own.
        if (instance == null) {
            instance = HomeScreenMapFragment()
        }
        return instance as HomeScreenMapFragment
    }

    //endregion

}
