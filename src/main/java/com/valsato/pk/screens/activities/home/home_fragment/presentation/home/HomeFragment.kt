/*
 * Hosts the home screen as a Compose tree inside a fragment, drawing all of its data from two
 * activity-scoped view models: the home state and the address-saving form state. Each
 * recomposition reads the latest state, and nullable or boolean fields in that state act as
 * triggers for side effects such as toasts, starting activities or launching the dropoff picker.
 * User actions on the map, recents list, service grid and bottom sheets are forwarded as calls
 * back into the view models, which then publish new state. Results from the dropoff picker come
 * back through the activity-result launcher into the selected place. `onResume` seeds the pickup
 * from the activity's intent and reloads the recents, and `onStart` logs font scale and display
 * density.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SaveAddressComposable
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.activities.create_ride.composables.RuleEngineTextBox
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenState
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel
import com.valsato.pk.screens.activities.home.home_fragment.presentation.RuleEngineTemplate
import com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.discounting_bottom_sheet.DiscountingBottomSheet
import com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.limit_bbt_bttom_sheet.BbtLimitBottomSheet
import com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.recent.homeScreenRecentList
import com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.service_categories.ServiceCategoriesGrid
import com.valsato.pk.screens.activities.home.home_fragment.presentation.map.HomeScreenMapFragment
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.PlayServicesUtil
import com.google.android.gms.maps.model.LatLng
import app.theme2.FragmentContainer
import app.theme2.clickableWithoutRipple
import composeui.solidCardColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import widgets.ServiceCategoryPlaceholder

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase() {

    @Inject
    lateinit var activityStackManager: ScreenNavigator

    @Inject
    lateinit var utilsWrapper: AppHelper

    /**
     * Scoped to the activity, so this state outlives a recreated fragment view and is shared with
     * any other fragment of the same activity that asks for the same view model.
     */
    internal val homeViewModel: HomeScreenViewModel by activityViewModels()

    /**
     * Passing the activity as owner gives the same instance the address-selection screens use
     * within this activity, so save-form state set elsewhere shows up here.
     */
    internal val addressViewModel: SelectAddressActivityViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    /**
     * Registered in a field initializer so the launcher exists before the fragment reaches the
     * created state, which the activity-result API requires; the dropoff intent effect below
     * launches it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddressResult(result)
        }

    /**
     * Debounce flag for the service grid: set when a tap is accepted and cleared asynchronously
     * afterwards, so a second tap arriving in the same frame is dropped.
     */
    var handled = false
    /**
     * False both when no place came back and when the returned place has a null or empty address.
     */
    var hasDropoffAddress = false
    /**
     * Holds the last returned dropoff address until the next camera move clears it.
     */
    var dropoffAddress: String? = null

    /**
     * Cancelled or failed results change nothing; on OK the place is still forwarded even when the
     * extra is missing, so the view model may receive null.
     */
    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val place = result.data?.getParcelableExtra<PlacesResult>("CONFIRM_DROPOFF_ADDRESS_RESULT")
            hasDropoffAddress = !place?.address.isNullOrEmpty()
            dropoffAddress = place?.address
            homeViewModel.setSelectedPlace(place)
        }
    }

    private fun notifyBottomSheetDismissed() {
        homeViewModel.resetTransientState()
    }

    private fun onBottomSheetVisibilityChanged(button: RuleEngineTemplate) {
        homeViewModel.sendRuleEngineEvent(button, "bottom_sheet_visible")
    }

    private fun onItemIndexSelected(idx: Int) {
        homeViewModel.onActionButtonClicked(idx)
    }

    private fun onLimitSheetDismissed() {
        homeViewModel.acknowledgeRules()
    }

    /**
     * Opens address selection at the pickup step with the chosen vehicle, passing the create-ride
     * screen's class name so that flow can continue into booking. Rules are acknowledged first so
     * the limit sheet and related state are cleared before leaving the screen.
     */
    private fun launchRideBooking(
        state: HomeScreenState,
        pickupData: PlacesResult?,
        vehicle: VehicleListData? = state.selectedVehicle,
    ) {
        homeViewModel.acknowledgeRules()
        // The vehicle's own status code is the booking type; the limit sheet passes its
        // book-by-time vehicle with the code set to 50.
        startActivity(
            CommonUtils.buildAddressIntent(
                context = requireContext(),
                from = SelectAddressEntryPoint.MOBILITY,
                serviceCode = vehicle?.getStatusCode() ?: 50,
                locationType = SelectAddressStopType.PICKUP,
                tripType = null,
                placesResult = pickupData,
                currentAddress = pickupData,
                selectedVehicleData = vehicle,
                navigateToFromVehicleListAdrToCrb = CreateRideBookingActivity::class.java.canonicalName,
            )
        )
    }

    private fun onSaveSheetClosed() {
        addressViewModel.resetSaveAddressForm()
    }

    private fun onAddressTitleChanged(text: String) {
        addressViewModel.onHouseNoOrFlatChanged(text)
    }

    private fun onAddressDetailsChanged(text: String) {
        addressViewModel.onBuildOrStreetChanged(text)
    }

    private fun onAddressNoteChanged(text: String) {
        addressViewModel.onNearByLandmarkChanged(text)
    }

    private fun onRecentItemTapped(weak: CoroutineScope, item: Int) {
        weak.launch { resumeState(item) }
    }

    private fun onSavedAddressCleared() {
        addressViewModel.resetSaveAddressForm()
    }

    private fun onSaveAddressSubmitted() {
        addressViewModel.onSaveAddressClicked()
    }

    private fun addMapFragment(transaction: FragmentTransaction, id: Int) {
        transaction.add(id, HomeScreenMapFragment().newInstance())
    }

    /**
     * The first camera move after a dropoff result only clears the stored address and skips the
     * fetch, so a camera move just after the dropoff result does not trigger a location fetch;
     * every later move passes position and zoom to the view model.
     */
    private fun onCameraMoved(posResult: LatLng, zoom: Float) {
        when {
            dropoffAddress != null -> dropoffAddress = null
            else -> homeViewModel.fetchLocation(posResult, zoom)
        }
    }

    private fun onMapDragStarted(reason: Int) {
        homeViewModel.setSearchActive(true)
    }

    private fun onLocateClicked() {
        homeViewModel.selectFirstRecent()
    }

    private fun onLocationFabClicked() {
        homeViewModel.openDrawer()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    @Composable
    private fun HomeScreen() {
        // Read with `.value` so this composable recomposes on every home state change, while
        // `placeSelection` stays a `State` to be handed to the map and read lazily inside
        // callbacks.
        val state = homeViewModel.uiState.collectAsStateWithLifecycle().value
        val placeSelection = homeViewModel.placeSelection.collectAsStateWithLifecycle()
        val saved = addressViewModel.saveAddressState.collectAsStateWithLifecycle().value
        val scope = rememberCoroutineScope()
        val indication = ripple(bounded = true, color = Color.Gray)
        // Checked once per composition lifetime; it decides for the whole screen whether the map
        // is a hosted map fragment or the composable map.
        val useMapFragment = remember { PlayServicesUtil.isGmsAvailable(requireContext()) }
        // Fallback position used when no last known location is stored
        val locations = LatLng(24.8607, 67.0011)
        // A stored coordinate of exactly 0.0 counts as unset and is replaced by the fallback;
        // latitude and longitude fall back independently, so a stored latitude can pair with the
        // fallback longitude.
        val lat = PreferenceStore.getLatitude().takeIf { it != 0.0 } ?: locations.latitude
        val lng = PreferenceStore.getLongitude().takeIf { it != 0.0 } ?: locations.longitude
        val loc = LatLng(lat, lng)
        val mapMarkers = homeViewModel.drivers.collectAsStateWithLifecycle().value
        val loading = homeViewModel.loadingFlow.collectAsStateWithLifecycle().value
        // The target is constant, so the animation settles at half the screen height and the map
        // never changes size afterwards.
        val mapHeightFraction by animateFloatAsState(targetValue = 0.5f, label = "")
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                        // Each message effect is keyed on its own text, so the same text posted
                        // twice in a row shows only once unless the view model clears it in
                        // between.
                        LaunchedEffect(state.toastMessage) { state.toastMessage?.let { showMessage(it) } }
            LaunchedEffect(state.bookingIntent) { state.bookingIntent?.let { startActivity(it) } }
            LaunchedEffect(state.dropoffIntent) { state.dropoffIntent?.let { resultLauncher.launch(it) } }
            LaunchedEffect(state.errorMessage) { state.errorMessage?.let { showMessage(it) } }
            LaunchedEffect(state.infoMessage) { state.infoMessage?.let { showMessage(it) } }
            // Keyed on whether an intent exists, not on the intent itself, so replacing one
            // non-null trip intent with another does not start the second activity; only a change
            // from null to non-null does.
            LaunchedEffect(state.activeTripIntent != null) { state.activeTripIntent?.let { startActivity(it) } }
            // Runs on every change of the flag, including to false, which is why the body checks
            // the flag before launching booking with the current pickup.
            LaunchedEffect(state.openRideBooking) {
                if (state.openRideBooking) launchRideBooking(state, placeSelection.value.first)
            }
            LaunchedEffect(state.noticeMessage) { state.noticeMessage?.let { showMessage(it) } }
            if (useMapFragment) {
                // The map fragment is added to the activity's fragment manager; the transaction
                // lambda is remembered so recomposition does not hand the container a new commit
                // function.
                FragmentContainer(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 5.dp, end = 12.dp)
                        .fillMaxHeight(mapHeightFraction),
                    fragmentManager = requireActivity().supportFragmentManager,
                    commit = remember<FragmentTransaction.(Int) -> Unit> { { id -> addMapFragment(this, id) } },
                )
            } else {
                // Keyed on `Unit`, so search is switched off once when the composable map enters
                // the composition, not on each recomposition.
                LaunchedEffect(Unit) { homeViewModel.setSearchActive(false) }
                HomeScreenMap(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 5.dp, end = 12.dp)
                        .fillMaxHeight(mapHeightFraction),
                    location = loc,
                    zoom = if (loc == locations) 12f else 17f,
                    region = state.regionData,
                    markers = mapMarkers,
                    onCameraMoved = ::onCameraMoved,
                    onMapDragStarted = ::onMapDragStarted,
                    placeSelection = placeSelection,
                    isLoading = state.isMapBusy,
                    isEnabled = !state.isMapDisabled,
                    onLocateClick = ::onLocateClicked,
                )
            }
            // Round white button in the top-left corner; tapping it asks the view model to open
            // the drawer.
            Box(
                modifier = Modifier
                    .padding(start = 28.dp, top = 20.dp)
                    .clickableWithoutRipple { onLocationFabClicked() }
                    .size(50.dp)
                    .background(Color.White, RoundedCornerShape(50))
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_home_nav),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Slides the my-location card between 0 dp when expanded and 80 dp to the right
                // when collapsed, animated on each change of `isExpanded`.
                val navButtonOffset by animateDpAsState(
                    targetValue = (if (state.isExpanded) 0 else 80).dp,
                    label = "",
                )
                Box(modifier = Modifier.fillMaxWidth().padding(end = 20.dp)) {
                    Card(
                        modifier = Modifier
                            .offset(x = navButtonOffset, y = (-20).dp)
                            .align(Alignment.TopEnd)
                            .clickableWithoutRipple { onMyLocationTapped() }
                            .size(42.dp),
                        shape = RoundedCornerShape(50),
                        colors = solidCardColors(Color.White),
                    ) {}
                }
                // The rule-engine message bar appears only while there are template cards to show.
                AnimatedVisibility(visible = state.textCardList.isNotEmpty()) {
                    renderServiceSheet(state)
                }
                Spacer(modifier = Modifier.height(18.dp))
                // The trips row is hidden for a count of zero or below.
                AnimatedVisibility(visible = state.bookingsCount > 0) {
                    renderTripsInProgress(state)
                }
                // Taps and long presses on a recent item are routed to different view model calls:
                // icon tap marks favourite, icon long press unmarks it, row long press removes the
                // item.
                homeScreenRecentList(
                    Modifier.fillMaxWidth(),
                    showShimmer = false,
                    list = state.recents,
                    onIconClicked = { homeViewModel.markFavourite(it) },
                    onItemClicked = { homeViewModel.selectRecentFrom(it) },
                    onIconLongPressed = { homeViewModel.unmarkFavourite(it) },
                    onItemLongPressed = { homeViewModel.removeRecentItem(it) },
                )
                ConstraintLayout(modifier = Modifier) {
                    val pickupAddress = placeSelection.value.first?.address
                    // The pickup text is hidden while the loading flow is true and whenever the
                    // pickup is null or has an empty address; tapping it starts booking with the
                    // selected vehicle.
                    if (!loading && !pickupAddress.isNullOrEmpty()) {
                        Text(
                            text = pickupAddress,
                            modifier = Modifier.clickableWithoutRipple {
                                launchRideBooking(state, placeSelection.value.first)
                            },
                        )
                    }
                }
                Spacer(modifier = Modifier.height(18.dp))
                ServiceCategoriesGrid(
                    modifier = Modifier.padding(horizontal = 26.dp).fillMaxWidth(),
                    items = state.serviceItems,
                    selectedIndex = state.serviceItems.indexOf(state.selectedVehicle),
                    indication = indication,
                    onItemClick = { vehicle, idx ->
                        onServiceItemSelected(vehicle, idx, state, placeSelection.value.first, scope)
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The discount sheet is composed only while the flag is set, so its dismiss callback
            // must reset that flag through the view model for it to disappear.
            if (state.showBottomSheet) {
                DiscountingBottomSheet(
                    list = state.sheetList,
                    onDismiss = ::notifyBottomSheetDismissed,
                    logRuleEvent = ::onBottomSheetVisibilityChanged,
                    onActionButtonClicked = ::onItemIndexSelected,
                )
            }

            // Always composed; visibility is passed in as `showSheet` rather than decided here.
            BbtLimitBottomSheet(
                imageUrl = state.imageUrl ?: "",
                showSheet = state.isLimitSheetVisible,
                onDismiss = ::onLimitSheetDismissed,
            ) {
                launchRideBooking(
                    state = state,
                    pickupData = placeSelection.value.first,
                    vehicle = state.vehicleListData?.apply { setStatusCode("50") },
                )
            }
            // Reloads recents whenever the save sheet is hidden, including on first composition
            // when it starts hidden, so a newly saved address appears in the list.
            LaunchedEffect(saved.showSaveBottomSheet) {
                if (!saved.showSaveBottomSheet) homeViewModel.loadRecents()
            }
            if (saved.showSaveBottomSheet) {
                SaveAddressComposable(
                    Modifier.align(Alignment.BottomCenter),
                    ::onSaveSheetClosed,
                    saved,
                    ::onAddressTitleChanged,
                    ::onAddressDetailsChanged,
                    ::onAddressNoteChanged,
                    { index -> addressViewModel.onAddressTypeClicked(index) },
                    ::onSaveAddressSubmitted,
                    ::onSavedAddressCleared,
                )
            }
            // The effect exists only while the request flag is set; clearing the flag at the end
            // removes it from composition, so each request is handled once.
            if (state.isSaveRecentRequested) LaunchedEffect(state.recentItem) {
                state.recentItem?.let { recent ->
                    val type = try {
                        // `valueOf` throws for any tag not matching an enum constant, including a
                        // null tag turned into an empty string; the catch turns that into a null
                        // type instead of a crash.
                        SavedAddressType.valueOf(recent.tag ?: "")
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    // Missing id or address become empty strings and missing coordinates become
                    // 0.0, so the form always gets a complete item.
                    val new = SavedAndRecentItem(
                        id = recent.id ?: "",
                        addressTagType = type,
                        imageRes = R.drawable.ic_address_home,
                        imageTint = R.color.color_41E483,
                        address = recent.add ?: "",
                        lat = recent.lat() ?: 0.0,
                        lng = recent.lng() ?: 0.0,
                    )
                    // Fills the save-address form from the recent entry before the selected place
                    // is cleared below.
                    addressViewModel.onSavedAndRecentItemClicked(new)
                    // Clearing the selected place is launched on the composition scope, so it runs
                    // after this effect body reaches the flag reset.
                    scope.launch { recentAddressLookup(recent, new) }
                }
                homeViewModel.mutableUiState.update { it.copy(isSaveRecentRequested = false) }
            }
        }
    }

    /**
     * Receives the recent entry and its converted item but only clears the selected place in the
     * home view model.
     */
    private fun recentAddressLookup(
        recent: SavedAndRecent,
        item: SavedAndRecentItem,
    ) {
        homeViewModel.setSelectedPlace(null)
    }

    @Composable
    private fun renderServiceSheet(state: HomeScreenState) {
        // Passes the app language so the template cards can pick their localized text; a tap
        // reports the card index to the view model.
        RuleEngineTextBox(
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            templates = state.textCardList,
            language = ValsatoUtils.getAppLanguage(),
            onItemClick = ::onRuleEngineItemClicked,
        )
    }

    private fun onRuleEngineItemClicked(index: Int) {
        homeViewModel.onMessageBarClicked(index)
    }

    private fun onMyLocationTapped() {
        homeViewModel.setLoadingFlag(true)
    }

    @Composable
    private fun renderTripsInProgress(state: HomeScreenState) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A count of 1 picks the singular string and 2 or more the plural; the row is only
            // shown for counts above zero.
            val get = stringResource(
                if (state.bookingsCount < 2) R.string.trip_in_progress else R.string.trips_in_progress
            )
            ServiceCategoryPlaceholder(
                Modifier
                    .clickableWithoutRipple { onTripsInProgressClicked() }
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                get,
                state.bookingsCount,
            )
            Spacer(modifier = Modifier.height(11.dp))
        }
    }

    private fun onTripsInProgressClicked() {
        homeViewModel.onTripInProgressClicked()
    }

    /**
     * The region argument is not read; the call only clears the loading flag.
     */
    private fun resumeState(region: Int) {
        homeViewModel.setLoadingFlag(false)
    }

    private fun resetServiceSelection() {
        handled = false
    }

    private fun onServiceItemSelected(
        vehicle: VehicleListData,
        idx: Int,
        state: HomeScreenState,
        location: PlacesResult?,
        scope: CoroutineScope,
    ) {
        // Ignored while a previous tap is still being handled or while the map reports itself
        // busy.
        if (handled || state.isMapBusy) return
        val text = location?.address
        // A present pickup with an empty address blocks selection, while a null pickup is let
        // through to the handlers below.
        if (location != null && text != null && text.length == 0) return
        handled = true
        // The vehicle list is updated with the tapped vehicle before dispatching, so every branch
        // below sees the new selection in state.
        homeViewModel.updateVehicleList(vehicle)
        when (vehicle.getStatusCode()) {
            // These codes and the group below both just report the selection to the view model;
            // only codes outside both groups go to the shared dispatcher.
            10, 48, 70, 44, 45 -> {
                homeViewModel.sendVehicleSelection(vehicle, idx)
            }

            21, 22, 23 -> {
                homeViewModel.sendVehicleSelection(vehicle, idx)
            }

            else -> {
                // Other services go through the common dispatcher (shop, store, book-by-time,
                // pick & drop); book-by-time asks for the pickup on the limit sheet.
                CommonUtils.handleVehicleSelection(vehicle, location, requireActivity(), state.regionData) { icon ->
                    homeViewModel.setImageUrl(icon)
                }
            }
        }
        // The flag is cleared in a launched coroutine rather than inline, so it stays set until
        // this handler has returned.
        scope.launch { resetServiceSelection() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Called on every view creation, so returning to this fragment from the back stack
        // initializes the view model again.
        homeViewModel.initialize()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not on
            // detach, which fits a fragment whose view can be recreated while the fragment lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { HomeScreen() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the pickup passed to the activity; it is read again on every resume for as long as
        // the activity keeps that intent.
        val intent = requireActivity().getIntent()?.getParcelableExtra<PlacesResult>("PLACES_RESULT_BRING_PICK_UP")
        // A passed pickup wins; otherwise the loading flag is set only when it is not already on,
        // so a load in progress is left alone.
        when {
            intent != null -> homeViewModel.setSelectedPlace(intent)
            homeViewModel.uiState.value.isLoading -> {}
            else -> homeViewModel.setLoadingFlag()
        }
        // Tells the view model whether this resume came with a passed-in pickup, then refreshes
        // recents so changes made on other screens appear.
        homeViewModel.setBringPickUp(intent != null)
        homeViewModel.loadRecents()
    }

    override fun onStart() {
        super.onStart()
        // Compares the app's density with the device's system density; with app 480 dpi and system
        // 420 dpi the ratio is about 1.14, and it is 1.0 when display size is unchanged.
        var map = resources.displayMetrics
        val display: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
        val dens = display.densityDpi.toFloat()
        val float = map.densityDpi.div(
            dens
        )
        homeViewModel.logHomeScreenDisplay(resources.configuration.fontScale, float)
    }
}
