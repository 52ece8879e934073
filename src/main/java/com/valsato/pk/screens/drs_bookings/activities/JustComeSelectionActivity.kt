/*
 * Lets the user pick the pickup point for a just-come delivery booking on a map. On create, it
 * sets up a geocoder that writes resolved places into the view model's pickup info. It then
 * geocodes the stored pickup coordinates, binds the view model's enabled flag and pickup info to
 * the fence error view and the address text, and hosts JustComeFragment. Once the map is ready,
 * each camera idle clears the map, reverse-geocodes the camera target and asks the view model to
 * check the fence there. The edit button opens an address picker whose confirmed result replaces
 * the pickup and animates the camera to it.
 */
package com.valsato.pk.screens.drs_bookings.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.ActivityDrsAddressSelectionBinding
import com.valsato.pk.extensions.activityViewModel
import com.valsato.pk.extensions.replaceFragment
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.callbacks.ValsatoMapCallback
import com.valsato.pk.models.data.PickupInfoData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.repositories.places.PlacesResultCallback
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.drs_bookings.JustComeFragment
import com.valsato.pk.screens.helpers.MapTouchListener
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogHelper
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.LocationHelper
import com.valsato.pk.utils.MapOverlayUtils
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.viewmodel.DRSJustComeSelectionViewModel
import com.google.android.gms.maps.model.LatLng
import analytics.AnalyticsManager
import network.errors.Callback2

class JustComeSelectionActivity : BaseActivity() , ValsatoMapCallback {

    private var mCurrentActivity: JustComeSelectionActivity? = null
    /**
     * Created in setupPickupSelection, which must run before observeViewModel or any camera-idle
     * refresh uses it, or this lateinit throws.
     */
    private lateinit var pickupGeocodeStrategyManager: LocationHelper
    /**
     * Assigned only in onMapReady; reads before that should go through getValsatoMapOrNull.
     */
    lateinit var  valsatoMap: ValsatoMap
    lateinit var  binding : ActivityDrsAddressSelectionBinding
    /**
     * Set true in setupPickupSelection and cleared by the first map location callback, so the
     * camera jumps to the user's fix only once.
     */
    private var isMoveToCurrentLocationRequired = false
    private var mServiceData: VehicleListData? = null
    private var isMapOnTouchable = false
    /**
     * The same instance is handed to JustComeFragment, so the fragment and this activity share
     * pickup info and the enabled flag.
     */
    val viewModel: DRSJustComeSelectionViewModel by activityViewModel()


    private val mapTouchEvents = object : MapTouchListener {
        override fun onRelease() {
            isMapOnTouchable = false
        }

        override fun onTouch() {
            isMapOnTouchable = true
        }
    }


    private fun registerMapCallbacks() {
        // Leads to onMapReady, where all camera and location listeners are registered.
        binding.mapView.getMapAsync(this)
    }

    private fun setupPickupSelection() {
        isMoveToCurrentLocationRequired = true


        AppUtils.setEnglishUrduText(binding.addressBox.locationTypeTV,
            getString(R.string.pick),
            getString(R.string.pick_ur),
            resources.getDimension(R.dimen._12sdp))

        // Each resolved place is written into the current pickup info with its address formatted,
        // then pushed back through setPickupInfo so the pickup observer updates the address text.
        // The !! throws if the view model holds no pickup info yet.
        pickupGeocodeStrategyManager = LocationHelper.create(PassengerApp.getAppContext(),object: PlacesResultCallback{
                override fun onPlaceResolved(response: PlacesResult) {
                    // Store the resolved place in the current pickup info
                    val data = viewModel.getPickupInfo().value!!
                    data.placesResult = response
                    data.placesResult.address = AppUtils.formatAddress(response.address)
                    viewModel.setPickupInfo(data)
                }
            }, PassengerApp.getAppContext().getString(R.string.near_text))
        registerMapCallbacks()

    }

    /**
     * Runs on every camera idle: first the geocode for the new target, then the fence check.
     */
    private fun refreshMapAndLocation(){
            updateGeocodeFromCamera()
            updateSelectedLocation()
    }

    private fun requestLocationPermission() {
        // If a rationale should be shown, the permission is requested again; otherwise location
        // access is handed to AppUtils.
        if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionUtils.requestLocationPermissions(this)
        } else {
            AppUtils.handleLocationAccess(this)
        }
    }


    private fun observeViewModel()    {

        // Geocodes the pickup already in the view model before the map exists; the !! below throws
        // if pickup info or its coordinates are missing.
        val lat = viewModel.getPickupInfo().value?.placesResult?.latitude
        val lng = viewModel.getPickupInfo().value?.placesResult?.longitude
        pickupGeocodeStrategyManager.geocode(lat!!,lng!!)


        viewModel.getEnabled().observe(this, object : Observer<Boolean>{
            // true hides the fence error view and false shows it.
            override fun onChanged(t: Boolean) {
                   val progress = t
                if(progress==true){
                    binding.fenceErrorView.visibility = View.GONE
                }else{
                    binding.fenceErrorView.visibility = View.VISIBLE
                }
            }
        })

        viewModel.getPickupInfo().observe(this, object : Observer<PickupInfoData>{
            override fun onChanged(t: PickupInfoData) {
                val pickupInfoData = t
                val addressText = pickupInfoData?.placesResult?.address
                binding.addressBox.selectedLocationTV.text = addressText
            }
        })

        binding.backButton.setOnClickListener { view -> onBackClicked(view) }
        binding.addressBox.editLocationIV.setOnClickListener { view -> onPickupEditClicked(view) }

        // The callback passed here dereferences the map with !!, so the fragment must only invoke
        // it after onMapReady has run.
        val fragment = JustComeFragment.newInstance(viewModel,
            createMapReadyCallback()
        )
        replaceFragment(
            R.id.jcRootContainerRL,
            fragment,
            false
        )

    }

    private fun onBackClicked(view: View){
        finish()
    }

    private fun onPickupEditClicked(view: View){

        val address  = viewModel.getPickupInfo().value?.placesResult
        // The service name is null when the intent carried no vehicle data. Request code 102 is
        // the one matched in onActivityResult.
        val intent =  CommonUtils.buildAddressIntent(this,SelectAddressEntryPoint.DELIVERY,100,
            SelectAddressStopType.PICKUP, mServiceData?.name, address)
        startActivityForResult(intent, 102)
        AnalyticsManager.logEvent(this, "delivery_just_come_pick_edit")
    }

    private fun updateGeocodeFromCamera() {
        if (!PermissionUtils.hasLocationPermission()) {
            AppUtils.updateMyLocationButton(getValsatoMapOrNull(), true)
        }
           // Clears the map's drawn content before the new target is geocoded.
           getValsatoMapOrNull()?.getMap()?.clear()
        val cameraPosition = getValsatoMapOrNull()?.getMap()?.cameraPosition
        val latitude = cameraPosition?.target?.latitude
        val longitude = cameraPosition?.target?.longitude


        // Reached only from the camera-idle listener, so the map and its camera position exist.
        // Called any earlier, the !! would throw.
        pickupGeocodeStrategyManager.geocode(latitude!!, longitude!!)


    }

   /**
    * Stops a second camera animation from starting while one runs. The animation's completion
    * callback clears it, and onActivityResult also resets it.
    */
   private var isAnimating = false
    private fun moveToLocation(latitude: Double, longitude: Double) {
        if (!isAnimating) {
            isAnimating = true

            MapOverlayUtils.animateCameraToLocation(
                getValsatoMapOrNull()!!,
                ValsatoLatLng(latitude, longitude),
                object : Callback2<Any?> {
                    override fun invoke(obj: Any?) {
                        isAnimating = false
                    }
                })
        }
    }

    /**
     * Only reached through the camera-idle listener, which is set after valsatoMap is assigned.
     */
    private fun updateSelectedLocation() {

        // Uses the same camera target that updateGeocodeFromCamera geocodes, converted to a Google
        // LatLng for the fence check.
        val latitude = valsatoMap.getCameraPosition().target.latitude
        val longitude = valsatoMap.getCameraPosition().target.longitude
        viewModel.checkFence(LatLng(latitude, longitude))

    }

    fun getValsatoMapOrNull(): ValsatoMap? {
        // Returns null before onMapReady instead of letting the lateinit read throw.
        return if (::valsatoMap.isInitialized) valsatoMap else null
    }



    fun createMapReadyCallback(): Callback2<Any?> {
        val callback = object : Callback2<Any?> {
            override fun invoke(p1: Any?) {
                // Throws if invoked before onMapReady, because of the !! on the map.
                MapOverlayUtils.moveToCurrentLocation(getValsatoMapOrNull()!!)
            }
        }
        return callback
    }


    override fun onMapReady(valsatoMap: ValsatoMap) {
        this.valsatoMap = valsatoMap
        getValsatoMapOrNull()?.getMap()?.clear()
        getValsatoMapOrNull()?.let {
            AppUtils.configureMap(valsatoMap)

        binding.mapView.setMapTouchListener(it,mapTouchEvents)



        // Bottom padding leaves room for the pickup panel
        it.setPadding(
            0,
            0,
            0,
            resources.getDimension(R.dimen._295sdp).toInt()
        )

        // The first view is centred on the coordinates kept in PreferenceStore at zoom 16, until a
        // location fix arrives.
        it.moveCamera(
            ValsatoMapCameraUpdate(
                ValsatoLatLng(
                    PreferenceStore.getLatitude(),
                    PreferenceStore.getLongitude()
                ), 16f
            )
        )

        AppUtils.checkLocationServices(this)
        // Fires after every camera movement settles, including the initial moveCamera and
        // programmatic animations, so each one triggers a geocode and fence check.
        it.setOnCameraIdleListener {
           refreshMapAndLocation()
        }

        it.setOnLocationCallback { location ->
            if (isMoveToCurrentLocationRequired) {
                isMoveToCurrentLocationRequired = false
                MapOverlayUtils.moveCameraToLocation(it, ValsatoLatLng( location.latitude,location.longitude ))
            }
        }
        }
    }
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int,  resultCode : Int,  data: Intent?) {
        // Request 44 is forwarded to the hosted fragment, found by its class-name tag; if no
        // fragment is found, the result is dropped.
        if (requestCode == 44) {
            val fragment =
                supportFragmentManager.findFragmentByTag(JustComeFragment::class.java.name) as JustComeFragment?
                    ?: return
            fragment.onActivityResult(requestCode, resultCode, data)
        }else

            if (data != null && requestCode == 102 && resultCode == Activity.RESULT_OK) {
                // The !! throws if an OK result arrives without the confirmed address extra.
                val address = data.getParcelableExtra<PlacesResult>("CONFIRM_DROPOFF_ADDRESS_RESULT")!!

                // Store the confirmed address in the current pickup info
                val data = viewModel.getPickupInfo().value
                data?.placesResult =  address
                viewModel.setPickupInfo(data!!)

                // Forces the flag off so the move below always starts. For example, if an earlier
                // animation never reported completion, isAnimating would stay true and
                // moveToLocation would do nothing.
                isAnimating = false
                moveToLocation(address.latitude, address.longitude)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // May be null; it is only used for its name when opening the address picker.
        mServiceData = intent.getParcelableExtra<VehicleListData>("SELECTED_VEHICLE_DATA")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_drs_address_selection)
        // Restores the map view from the nested bundle that onSaveInstanceState stores under this
        // key.
        binding.mapView.onCreate(savedInstanceState?.getBundle("mapViewSaveState"))
        mCurrentActivity = this

        // Must come before observeViewModel, which calls geocode on the LocationHelper created
        // here.
        setupPickupSelection()
        observeViewModel()


    }

    override fun onDestroy() {
        super.onDestroy()
        // This and the other lifecycle overrides forward each event to the map view.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Code 21 is the location request: if granted, location access is handled; if denied or
        // the result is empty, a dialog offers to request again. Code 9998 is forwarded to the
        // fragment, and the cast throws if the fragment is absent. Other codes go to super.
        if (requestCode != 21) {
            if (requestCode != 9998) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } else {
                val fragment =
                    supportFragmentManager.findFragmentByTag(JustComeFragment::class.java.name) as JustComeFragment
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            AppUtils.handleLocationAccess(this)

        } else {
            DialogHelper.showPermissionDialog(this, getString(R.string.permission_required),
                getString(R.string.permissions_location)) {
                    requestLocationPermission()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map view writes its state into a copy of outState, which is then nested under the
        // key read in onCreate.
        val mapViewSaveState = Bundle(outState)
        binding.mapView.onSaveInstanceState(mapViewSaveState)
        outState.putBundle("mapViewSaveState", mapViewSaveState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }


}
