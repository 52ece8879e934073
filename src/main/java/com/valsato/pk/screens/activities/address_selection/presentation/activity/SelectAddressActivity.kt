/*
 * Hosts an address-picking flow: a header with a back button, a search bar and tabs sits above a
 * navigation host that switches between a map, a saved and recent list and an area picker, with a
 * save sheet and a prediction list drawn over them. Four activity-scoped view models hold the
 * state, and onCreate feeds them the launch intent before collecting their flows in Compose. User
 * actions go into the view models, and flags in their state come back as LaunchedEffect keys that
 * drive navigation. The screen is left through onNextStep, which either starts a named activity or
 * returns a result to the caller.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import analytics.AnalyticsManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valsato.pk.R
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.map.AddressSelectionMapFragment
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SaveAddressComposable
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentScreen
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.search.PredictionList
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchPlaceViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneAddressBanner
import com.valsato.pk.screens.activities.address_selection.presentation.zones.zoneScreen
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneType
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModel
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.ValsatoUtils
import app.theme2.FragmentContainer
import app.theme2.clickableWithoutRipple
import components.AddressSearchBar
import components.AddressTabs
import dagger.hilt.android.AndroidEntryPoint
import app.maps.MapType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects fields during super.onCreate, so the injected field and the view models are only
 * used after that call in onCreate.
 */
@AndroidEntryPoint
class SelectAddressActivity : Hilt_SelectAddressActivity() {
    @Inject
    lateinit var activityStackManager: ScreenNavigator

    /**
     * Each view model is created lazily on first access and kept across configuration changes,
     * while onCreate runs again on each recreation and calls into them again.
     */
    internal val addressSelectionViewModel: SelectAddressActivityViewModel by viewModels()
    internal val zonesViewModel: ZoneViewModel by viewModels()
    internal val searchViewModel: SearchPlaceViewModel by viewModels()
    internal val savedAndRecentViewModel: SavedAndRecentViewModel by viewModels()

    /**
     * Resolves the target class from its fully qualified name and copies only the extras bundle of
     * the given Intent, so its action, data and flags are not carried over. For example, a
     * goToActivity name from the ui state plus the result intent's extras starts that screen with
     * the chosen addresses.
     */
    internal fun launchActivityByName(
        className: String,
        extras: Intent
    ) {
        try {
            Intent(this, Class.forName(className)).apply {
                putExtras(extras)
                startActivity(this)
            }
            // The activity finishes only after startActivity returns, so an unknown class name or
            // a failed start leaves this screen open with the stack trace printed.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The back callback is registered first so it is in place before any content can trigger a
     * back press, including the header's back arrow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first matching branch wins, so the order sets back behaviour. Clearing a search in
        // progress comes first. Next come the two zone cases, which apply only on the area tab
        // (position 2). Leaving the screen comes last.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        // While a search is loading, back clears the list rather than navigating
                        // or closing.
                        searchViewModel.isLoading() -> searchViewModel.clearList()
                        // A valid area selection is confirmed on back rather than thrown away.
                        addressSelectionViewModel.getSelectedTabPosition() == 2 &&
                            zonesViewModel.hasValidSelection() -> {
                            // The area's result becomes the selected place before the next step is
                            // requested, so the step works with that area rather than an earlier
                            // choice.
                            addressSelectionViewModel.onPlaceSelected(zonesViewModel.uiStateFlow.value.placesResult)
                            addressSelectionViewModel.onNextStepClicked()
                        }

                        // An AREA-level list steps back to the zones instead of closing the screen.
                        addressSelectionViewModel.getSelectedTabPosition() == 2 &&
                            zonesViewModel.screenMode == ZoneType.AREA -> zonesViewModel.onBackPressed()

                        // When this is the task's only activity, finishing alone would close the
                        // task, so MainActivity is started first. CLEAR_TOP with SINGLE_TOP reuses
                        // a MainActivity already in the task and removes anything above it rather
                        // than stacking a new copy.
                        isTaskRoot -> {
                            startActivity(
                                Intent(
                                    this@SelectAddressActivity,
                                    MainActivity::class.java,
                                ).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                },
                            )
                            finish()
                        }

                        else -> finish()
                    }
                }
            },
        )

        // These run before setContent, so the launch intent and extras are read before any state
        // is collected.
        addressSelectionViewModel.handleIntent(intent)
        // The extras may be null when the activity was started without any.
        zonesViewModel.init(intent.extras)
        savedAndRecentViewModel.getSavedAndRecentRecords()
        addressSelectionViewModel.logLocationPage(this)
        // Computed once per onCreate and captured by both the search lambda and the prediction
        // click lambda, so both calls send the same value.
        val deviceVariant = ValsatoUtils.getDeviceVariant(this)

        setContent {
            val coroutineScope = rememberCoroutineScope()
            // Collection pauses while the activity is below STARTED, and the last value is kept
            // for recomposition.
            val state = addressSelectionViewModel.uiState.collectAsStateWithLifecycle().value
            val zonesState = zonesViewModel.uiStateFlow.collectAsStateWithLifecycle().value
            // The empty initial value keeps the prediction overlay hidden until the first emission
            // arrives.
            val predictions = searchViewModel.getPredictions()
                .collectAsStateWithLifecycle(initialValue = emptyList()).value
            val savedAndRecentState = savedAndRecentViewModel.uiState.collectAsStateWithLifecycle().value
            val keyboardController = LocalSoftwareKeyboardController.current
            val saveAddressState = addressSelectionViewModel.saveAddressState.collectAsStateWithLifecycle().value
            val selectedPlace = addressSelectionViewModel.placeResultState.collectAsStateWithLifecycle().value
            // The controller is remembered, so its back stack survives recomposition but is
            // rebuilt when the activity is recreated.
            val navController = rememberNavController()

            // A saved address reloads the saved and recent lists.
            LaunchedEffect(saveAddressState.onItemSaved) {
                if (saveAddressState.onItemSaved == true) savedAndRecentViewModel.getSavedAndRecentRecords()
            }

            // A search result or dropped pin shows the map tab.
            LaunchedEffect(state.navigateToMap) {
                if (state.navigateToMap) {
                    navigateTo(navController, MapType.MapView2)
                    // An effect keyed on a value reruns only when the key changes, so resetting
                    // the flag to false lets a later true trigger navigation again.
                    addressSelectionViewModel.clearNavigateToMap()
                    addressSelectionViewModel.setSearchTextValueEmpty()
                    searchViewModel.clearList()
                }
            }

            LaunchedEffect(state.navigateToArea) {
                // Navigation happens only on true. navigateTo ignores a request for the
                // destination already shown.
                if (state.navigateToArea) navigateTo(navController, MapType.AreaType)
            }

            // A chosen area becomes the selected place and is shown on the map.
            LaunchedEffect(zonesState.onAreaSelected) {
                if (zonesState.onAreaSelected) {
                    addressSelectionViewModel.onPlaceSelected(zonesState.placesResult)
                    navigateTo(navController, MapType.MapView2)
                }
            }

            // This also runs on the first composition, when a null intentState makes onNextStep do
            // nothing.
            LaunchedEffect(state.intentState) {
                onNextStep(state)
            }

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                ) {
                    // The weights 0.17 and 0.82 split the column's height in that ratio, so the
                    // header takes about 17% and the host about 83% of it, since the weights sum
                    // to 0.99.
                    AddressPreview(
                        keyboardController,
                        Modifier
                            .fillMaxWidth()
                            .weight(0.17f),
                        state,
                        onTabChanged = { index, destination ->
                            addressSelectionViewModel.onTabChanged(this@SelectAddressActivity, index)
                            navigateTo(navController, destination)
                        },
                        onClickSkipButton = {
                            AnalyticsManager.logEvent2(
                                this@SelectAddressActivity,
                                "dropoff_location_skip",
                                HashMap(),
                            )
                            addressSelectionViewModel.onSkipClicked()
                        },
                        onSearchTextChanged = {
                            addressSelectionViewModel.onSearchTextChanged(it)
                            searchViewModel.getPlaces(it, deviceVariant)
                        },
                    )
                    // Routes are MapType labels, so navigateTo and these composable routes must
                    // use the same label strings. The start destination comes from the state at
                    // the time the host is first built.
                    NavHost(
                        navController = navController,
                        startDestination = state.startDestination,
                        modifier = Modifier.weight(0.82f),
                    ) {
                        composable(MapType.MapView2.label) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The banner shows only while an area chosen on the area tab is
                                // the selected place.
                                AnimatedVisibility(visible = zonesState.onAreaSelected) {
                                    // The first element of the pair is the place. When it is null,
                                    // the banner gets an empty address.
                                    val result: PlacesResult? = selectedPlace.first
                                    ZoneAddressBanner(
                                        Modifier
                                            .fillMaxWidth(0.9f)
                                            .offset(y = (-10).dp),
                                        result?.address ?: "",
                                        zonesState.selectedZone?.name,
                                    )
                                }
                                // Each time this destination is composed, the container's
                                // fragment is replaced.
                                FragmentContainer(
                                    Modifier.fillMaxSize(),
                                    supportFragmentManager,
                                ) { containerId ->
                                    replace(containerId, AddressSelectionMapFragment())
                                }
                            }
                        }
                        composable(MapType.RecentType.label) {
                            SavedAndRecentScreen(savedAndRecentState) { item, action ->
                                when (action) {
                                    // A non-null addressTagType marks a saved item, which picks
                                    // the analytics event name. The selection lambda is then built
                                    // and invoked at once by the trailing call.
                                    SelectAddressAction.RETURN_ADDRESS -> {
                                        addressSelectionViewModel.logEvent(
                                            this@SelectAddressActivity,
                                            if (item.addressTagType != null) "places_saved" else "places_recent",
                                        )
                                        SaveAndRecentItemClickedLambda(item, addressSelectionViewModel, action)()
                                    }
                                    // Tagged items are edited or deleted; untagged ones open the
                                    // save sheet for their address.
                                    SelectAddressAction.CONFIRM_DELETE ->
                                        addressSelectionViewModel.onSavedAddressAction(action, item)
                                    // Editing goes through the same handler as the save action, so
                                    // it opens the form for the existing saved entry.
                                    SelectAddressAction.LONG_PRESS_EDIT ->
                                        addressSelectionViewModel.onSavedAddressAction(SelectAddressAction.SAVE_ADDRESS, item)
                                    SelectAddressAction.SAVE_ADDRESS, SelectAddressAction.LONG_PRESS_SAVE ->
                                        addressSelectionViewModel.onSavedAndRecentItemClicked(item)
                                }
                            }
                        }
                        composable(MapType.AreaType.label) {
                            zoneScreen(
                                zonesState,
                                onCityClicked = { zonesViewModel.onBackPressed() },
                                onItemClicked = { index ->
                                    zonesViewModel.onItemSelected(index, this@SelectAddressActivity)
                                },
                            )
                        }
                    }
                }

                // Drawn after the column inside the Box, so the sheet overlays the content,
                // anchored at the bottom.
                if (saveAddressState.showSaveBottomSheet) {
                    SaveAddressComposable(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        onDismiss = { addressSelectionViewModel.resetSaveAddressForm() },
                        saveAddressUiState = saveAddressState,
                        onHouseTextChanged = { addressSelectionViewModel.onHouseNoOrFlatChanged(it) },
                        onBuildingTextChanged = { addressSelectionViewModel.onBuildOrStreetChanged(it) },
                        onNearByLandMarkChanged = { addressSelectionViewModel.onNearByLandmarkChanged(it) },
                        onAddressTypeClicked = { addressSelectionViewModel.onAddressTypeClicked(it) },
                        onSaveAddressClicked = {
                            if (saveAddressState.showDeleteIcon) {
                                addressSelectionViewModel.onDeleteAddressClicked()
                            } else {
                                addressSelectionViewModel.onSaveAddressClicked()
                            }
                        },
                        // The sheet's red delete icon, shown for a saved place whose row icon asked to delete it.
                        onBack = { addressSelectionViewModel.onDeleteAddressClicked() },
                    )
                }
                // Declared last in the Box, so the list draws on top of both the content and the
                // save sheet. It is anchored at the top and stays shown for as long as predictions
                // are non-empty.
                if (predictions.isNotEmpty()) {
                    PredictionList(
                        modifier = Modifier.align(Alignment.TopCenter),
                        query = state.searchText,
                        list = predictions.toMutableList(),
                        onItemClicked = { placeId, address, position ->
                            keyboardController?.hide()
                            addressSelectionViewModel.onItemClicked(placeId, address, position, deviceVariant)
                            searchViewModel.clearList()
                        },
                    )
                }
            }
        }
    }

    /** Shows [destination], dropping the current one from the back stack; reselecting does nothing. */
    private fun navigateTo(navController: NavController, destination: MapType) {
        // Reselecting the current tab returns early, which avoids a pop-and-push of the same
        // route. A null current destination falls through to navigation.
        if (navController.currentDestination?.route == destination.label) return
        navController.navigate(destination.label) {
            // The current entry is popped inclusively, so the back stack holds just one
            // destination. For example, going from the map to the recent list leaves only the
            // recent list, and the system back press then reaches the activity callback instead of
            // stepping between tabs.
            navController.currentDestination?.route?.let { popUpTo(it) { inclusive = true } }
        }
    }

    /**
     * NEXT starts the target screen with the chosen addresses, SKIP starts it with the pickup only,
     * RESULT returns the chosen place to the caller.
     */
    private fun onNextStep(state: SelectAddressUiState) {
        when (state.intentState) {
            SelectAddressNextStep.NEXT ->
                state.goToActivity?.let { launchActivityByName(it, addressSelectionViewModel.createResultIntent()) }

            SelectAddressNextStep.SKIP ->
                state.goToActivity?.let { launchActivityByName(it, addressSelectionViewModel.createPickupResultIntent()) }

            SelectAddressNextStep.RESULT -> {
                val data = addressSelectionViewModel.createResultIntent()
                // putExtras overwrites keys that are already present, so on a duplicate key the
                // confirm-dropoff extras replace those from the result intent. A null confirm
                // intent or null extras adds nothing.
                addressSelectionViewModel.createConfirmDropoffIntent()?.extras?.let { data.putExtras(it) }
                // The result is set before finish so the caller receives RESULT_OK with the merged
                // data.
                setResult(RESULT_OK, data)
                finish()
            }

            null -> Unit
        }
    }

    // Header with back button, search bar and destination tabs
    @Composable
    fun AddressPreview(
        keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
        modifier: Modifier,
        uiState: SelectAddressUiState,
        onTabChanged: (Int, MapType) -> Unit,
        onClickSkipButton: () -> Unit,
        onSearchTextChanged: (String) -> Unit,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the arrow goes through the dispatcher, so it follows the same branches
                // as a system back press.
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow_stroke_737373),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.07f)
                        .clickableWithoutRipple { onBackPressedDispatcher.onBackPressed() },
                    colorFilter = ColorFilter.tint(colorResource(R.color.color_6C737D)),
                )
                // The search bar takes 85% of the row's width, and the remaining 15% is split 7:2
                // between the arrow and the trailing spacer. For example, on a 360dp row the bar
                // is 306dp, the arrow about 42dp and the spacer 12dp.
                AddressSearchBar(
                    true,
                    uiState.isSkipButtonVisible,
                    keyboardController,
                    onClickSkipButton = onClickSkipButton,
                    modifier = Modifier
                        .fillMaxWidth(0.85f)
                        .height(43.dp),
                    searchText = uiState.searchText,
                    hint = stringResource(uiState.textFieldHint),
                    onClick = { addressSelectionViewModel.logLocationSearch(this@SelectAddressActivity) },
                    onValueChange = onSearchTextChanged,
                )
                Spacer(modifier = Modifier.weight(0.02f))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A tab tap passes both its index and its MapType up, where the index is stored and
            // the destination is shown.
            AddressTabs(
                Modifier.fillMaxWidth(0.9f),
                uiState.tabList,
            ) { index, item ->
                onTabChanged(index, item)
            }
        }
    }
}
