/*
 * Drives the ride booking screen from CreateRideViewModel. onCreate reads the places, vehicle and
 * service code from the intent, starts the view model only on a first creation, hides the services
 * panel, and then wires the views and the flows. The Compose views each collect uiState
 * themselves. The other flows are handed to collector objects that receive this activity, and the
 * companion's @JvmStatic helpers give code outside the class access to the binding, the view model
 * and private state. Stop editing leaves through ScreenNavigator and comes back through
 * onActivityResult, which passes the new stops to the view model for a fresh estimate.
 */
package com.valsato.pk.screens.activities.create_ride

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.multiple_stops.Stop
import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.ActivityCreateRideBookingBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.screens.activities.create_ride.composables.BidValueSelector
import com.valsato.pk.screens.activities.create_ride.composables.ServicesList
import com.valsato.pk.screens.activities.create_ride.composables.WarningTooltip
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Ride booking: pickup and drop-off (with stops), the service list with its fares, the bid wheel,
 * the payment mode, and the confirm button that sends the ride request.
 */
@AndroidEntryPoint
class CreateRideBookingActivity : Hilt_CreateRideBookingActivity() {

    lateinit var appPreferencesWrapper: AppPreferencesWrapper

    @JvmField
    var activityStackManager: ScreenNavigator? = null

    private lateinit var binding: ActivityCreateRideBookingBinding
    private val createRideViewModel: CreateRideViewModel by viewModels()
    /**
     * Written only through setCameraLatLng.
     */
    private var cameraLatLng: ValsatoLatLng? = null

    fun getActivityStackManager(): ScreenNavigator = activityStackManager!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRideBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val vehicleData: VehicleListData? = intent.getParcelableExtra("SELECTED_VEHICLE_DATA")
        val pickUp: PlacesResult? = intent.getParcelableExtra("PLACES_RESULT_BRING_PICK_UP")
        val dropOff: PlacesResult? = intent.getParcelableExtra("places_result")
        // The "SERVICE_CODE" extra wins. Without it, the vehicle's status code is used, and
        // without vehicle data the code is 23.
        val serviceCode = intent.getIntExtra("SERVICE_CODE", vehicleData?.getStatusCode() ?: 23)
        // On a recreation the view model already holds its state, so running init again would
        // reset it and start every fetch again.
        if (savedInstanceState == null) {
            createRideViewModel.init(pickUp, dropOff, vehicleData, serviceCode)
        }
        // The panel starts hidden. panelVisible, collected below, is the only flow here that can
        // show it later.
        setBottomSheetVisible(this, false)
        bindViews()
        collectFlows()
    }

    private fun bindViews() {
        binding.ivCreateRideBookingBackButton.setOnClickListener { finish() }
        binding.layoutPickUpDropOff.ivPickUpDropOffCardEdit.setOnClickListener { openStopSelection() }
        binding.layoutMultipleStops.ivMultipleStopsCardEdit.setOnClickListener { openStopSelection() }
        binding.rlPaymentMethod.setOnClickListener {
            PaymentBottomSheet().show(supportFragmentManager, PaymentBottomSheet::class.java.simpleName)
        }
        // The loader shows at once. The uiState collector hides it once the view model reports
        // that loading has finished.
        binding.ivTick.setOnClickListener {
            binding.loaderBiding.visibility = View.VISIBLE
            createRideViewModel.createRide()
        }
        // Each ComposeView collects uiState on its own, so a change recomposes every one of them
        // separately.
        binding.rvVehicles.setContent {
            val uiState by createRideViewModel.uiState.collectAsState()
            ServicesList(list = uiState.servicesList, onServiceIconClicked = { createRideViewModel.onServiceSelected(it) })
        }
        binding.wheelerView.setContent {
            val uiState by createRideViewModel.uiState.collectAsState()
            // The bid wheel appears only once there are bid values. Its values are passed as
            // strings, with the current index from estPosition.
            if (uiState.biddingList.isNotEmpty()) {
                BidValueSelector(
                    bidValues = uiState.biddingList.map { it.toString() },
                    discountedBidValues = uiState.discountedBiddingList.map { it.toString() },
                    index = uiState.estPosition,
                    onItemSelected = { createRideViewModel.onBidSelected(it) },
                    modify = false,
                    allRideDetails = false
                )
            }
        }
        // Starts from BackEvent, the view model's initial event, and then follows each event set
        // through onEvent.
        binding.warningTooltipComposeView.setContent {
            val event by createRideViewModel.event.collectAsState()
            WarningTooltip(warningState = event)
        }
    }

    private fun collectFlows() {
        // The collectors run in lifecycleScope, so they stop when the activity is destroyed, but
        // they keep collecting while it is stopped.
        lifecycleScope.launch { createRideViewModel.panelVisible.collect(LoadingStateCollector(this@CreateRideBookingActivity)) }
        lifecycleScope.launch { createRideViewModel.bookingData.collect(BookingDataCollector(this@CreateRideBookingActivity)) }
        lifecycleScope.launch { createRideViewModel.dialogText.collect(DialogCollector(this@CreateRideBookingActivity)) }
        lifecycleScope.launch { createRideViewModel.clickSubmit.collect(ClickSubmitCollector(this@CreateRideBookingActivity)) }
        lifecycleScope.launch {
            // Every uiState emission rewrites the addresses and the payment label, and may hide
            // the loader.
            createRideViewModel.uiState.collect { state ->
                showAddresses(state.pickUp, state.dropOff, state.stops)
                // The payment mode is read from the view model rather than from the state.
                // Choosing a mode also updates uiState, which brings a fresh emission and so
                // refreshes this label.
                binding.tvPaymentMethod.text = createRideViewModel.getSelectedPaymentMode()?.name.orEmpty()
                // This only ever hides the loader. Showing it is left to the confirm tap.
                if (!state.isLoading) binding.loaderBiding.visibility = View.GONE
            }
        }
    }

    private fun showAddresses(pickUp: PlacesResult?, dropOff: PlacesResult?, stops: List<Stop>) {
        // With any middle stop the multi-stop card replaces the plain pickup/drop-off card. For
        // example, three stops show "3 " followed by the multiple_stops_text string.
        val hasStops = stops.isNotEmpty()
        binding.layoutPickUpDropOff.tvPickAddress.text = pickUp?.address.orEmpty()
        binding.layoutPickUpDropOff.tvDropAddress.text = dropOff?.address.orEmpty()
        binding.layoutMultipleStops.tvMultipleStopsPickupAddress.text = pickUp?.address.orEmpty()
        // One stop shows its address, more show a count, as the booking screen does
        binding.layoutMultipleStops.tvMultipleStopsMiddleAddress.text =
            if (stops.size > 1) "${stops.size} ${getString(R.string.multiple_stops_text)}" else stops.firstOrNull()?.address.orEmpty()
        binding.layoutMultipleStops.tvMultipleStopsDropOffAddress.text = dropOff?.address.orEmpty()
        binding.layoutPickUpDropOff.root.visibility = if (hasStops) View.GONE else View.VISIBLE
        binding.layoutMultipleStops.root.visibility = if (hasStops) View.VISIBLE else View.GONE
    }

    private fun openStopSelection() {
        // Reads the current state at tap time, so the stop screen opens with the latest pickup,
        // drop-off and service code.
        val state = createRideViewModel.uiState.value
        getActivityStackManager().openStopSelection(this, state.pickUp, state.dropOff, state.serviceCode, 0, false, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted result that carries data is used. setStops then ignores a
        // "MULTIPLE_STOPS" list that is null or shorter than two.
        if (requestCode == STOP_SELECTION_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            createRideViewModel.setStops(data.getParcelableArrayListExtra<PlacesResult>("MULTIPLE_STOPS"))
        }
    }

    companion object {
        private const val STOP_SELECTION_REQUEST = 109

        @JvmStatic
        fun getBinding(activity: CreateRideBookingActivity): ActivityCreateRideBookingBinding = activity.binding

        @JvmStatic
        fun getCreateRideViewModelOf(activity: CreateRideBookingActivity): CreateRideViewModel = activity.createRideViewModel

        /** Shows or hides the services panel (service list, bid wheel and confirm). */
        @JvmStatic
        fun setBottomSheetVisible(activity: CreateRideBookingActivity, visible: Boolean) {
            // The service list and the content layout always share one visibility.
            val visibility = if (visible) View.VISIBLE else View.GONE
            activity.binding.rvVehicles.visibility = visibility
            activity.binding.contentLayout.visibility = visibility
        }

        @JvmStatic
        fun setCameraLatLng(activity: CreateRideBookingActivity, latLng: ValsatoLatLng?) {
            activity.cameraLatLng = latLng
        }

        /**
         * The ride was created: opens the searching screen for it, which loads the trip itself,
         * and closes this one.
         */
        @JvmStatic
        fun callUpdateBooking(activity: CreateRideBookingActivity, data: BookingData) {
            // Built from the booking that createRide assembled, with its coordinates kept as the
            // strings they came in.
            val tripDetails = TripDetails()
            tripDetails.trip_id = data.id
            tripDetails.trip_no = data.booking_code
            tripDetails.start_address = data.pickup?.address
            tripDetails.startLat = data.pickup?.lat
            tripDetails.startLng = data.pickup?.lng
            tripDetails.end_address = data.dropoff?.address
            tripDetails.endlatitude = data.dropoff?.lat
            tripDetails.endlongitude = data.dropoff?.lng
            // stored as the current trip, as ValsatoUtils.buildTripDetails does for the ride booking: a cancel on the
            // searching screen reopens the booking from it
            tripDetails.tripStatusCode = data.service?.code ?: 0
            // Every ride booked here is stored with the same "Sawari" vehicle type.
            tripDetails.vehicle_type = "Sawari"
            PreferenceStore.setCurrentTrip(TripStatusResponse().apply { setData(tripDetails) })
            activity.getActivityStackManager().openRideSearching(activity, tripDetails, true)
            // The searching screen is opened first and this screen is then finished, so going back
            // does not return to the booking form.
            activity.finish()
        }
    }
}
