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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valsato.pk.R
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.map.AddressSelectionMapFragment
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SaveAddressBottomSheet
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentScreen
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchComposable
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchPlaceViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneAddressBanner
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneComposable
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneType
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModel
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import app.theme2.FragmentContainer
import app.theme2.clickableWithoutRipple
import components.AddressSearchBar
import components.AddressTabs
import dagger.hilt.android.AndroidEntryPoint
import app.maps.MapType
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAddressActivity : Hilt_SelectAddressActivity() {
    @Inject
    lateinit var activityStackManager: ScreenNavigator

    /**
     * Activity-scoped view models keep their state across configuration changes.
     */
    private val addressSelectionViewModel: SelectAddressActivityViewModel by viewModels()
    private val zonesViewModel: ZoneViewModel by viewModels()
    private val searchViewModel: SearchPlaceViewModel by viewModels()
    private val savedAndRecentViewModel: SavedAndRecentViewModel by viewModels()

    private fun launchActivityByName(
        className: String,
        extras: Intent
    ) {
        // An unknown class name makes Class.forName throw before startActivity. finish() is then
        // skipped, so this screen stays open.
        try {
            Intent(this, Class.forName(className)).apply {
                putExtras(extras)
                startActivity(this)
            }
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first matching branch wins, so the order sets back behaviour. Clearing a search in
        // progress comes first. Next come the two zone cases, which apply only in screen mode 2.
        // Leaving the screen comes last.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        searchViewModel.isLoading() -> searchViewModel.clearList()
                        // A valid zone selection in mode 2 is confirmed on back rather than thrown
                        // away.
                        addressSelectionViewModel.getScreenMode() == 2 &&
                            zonesViewModel.hasValidSelection() -> addressSelectionViewModel.onConfirm()

                        // An AREA-level zone list steps back one level instead of closing the
                        // screen.
                        addressSelectionViewModel.getScreenMode() == 2 &&
                            zonesViewModel.getLocationType() == ZoneType.AREA -> zonesViewModel.onBackPressed()

                        // When this activity is alone in its task, finishing would close the app.
                        // MainActivity is opened first. CLEAR_TOP with SINGLE_TOP reuses a
                        // MainActivity already in the task instead of stacking a new one.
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

        // These run before setContent, so the launch intent and extras are passed in before any
        // state is collected.
        addressSelectionViewModel.init(intent)
        zonesViewModel.init(intent.extras)
        savedAndRecentViewModel.refresh()
        addressSelectionViewModel.attach(this)

        setContent {
            val coroutineScope = rememberCoroutineScope()
            // Collection pauses when the lifecycle is below STARTED and resumes on return.
            val state = addressSelectionViewModel.uiState.collectAsStateWithLifecycle().value
            val zonesState = zonesViewModel.uiState.collectAsStateWithLifecycle().value
            // This holds an empty list until the first emission, so the search overlay never sees
            // null.
            val recentSearchState = searchViewModel.predictions
                .collectAsStateWithLifecycle(initialValue = emptyList()).value
            val savedAndRecentState = savedAndRecentViewModel.uiState.collectAsStateWithLifecycle().value
            val keyboardController = LocalSoftwareKeyboardController.current
            val saveAddressState = addressSelectionViewModel.saveAddressState.collectAsStateWithLifecycle().value
            val events = addressSelectionViewModel.navEvent.collectAsStateWithLifecycle().value
            val navController = rememberNavController()

            // This runs once on first composition and again each time saveButtonEnabled flips.
            LaunchedEffect(saveAddressState.saveButtonEnabled) {
                addressSelectionViewModel.onSaveEnabled()
            }

            // The effect runs on first composition and again each time navigateToMap changes. The
            // work goes to the remembered scope, so a later key change cancels the effect but not
            // a navigation already started.
            LaunchedEffect(state.navigateToMap) {
                coroutineScope.launch {
                    addressSelectionViewModel.navigateToMap(state, navController, this@SelectAddressActivity)
                }
            }

            LaunchedEffect(state.navigateToArea) {
                coroutineScope.launch {
                    addressSelectionViewModel.navigateToArea(state, navController, this@SelectAddressActivity)
                }
            }

            LaunchedEffect(zonesState.zoneScreen) {
                coroutineScope.launch {
                    addressSelectionViewModel.onZoneScreen(zonesState, navController)
                }
            }

            // This call runs in the effect's own scope. If it suspends, a new intentState cancels
            // it.
            LaunchedEffect(state.intentState) {
                addressSelectionViewModel.onIntentState(state, this@SelectAddressActivity)
            }

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Weights are relative, so 0.17 and 0.82 split the height by their sum of 0.99.
                // The header gets about 17.2% and the NavHost about 82.8%.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                ) {
                    AddressPreview(
                        keyboardController,
                        Modifier
                            .fillMaxWidth()
                            .weight(0.17f),
                        state,
                        onTabChanged = { index, destination ->
                            coroutineScope.launch {
                                addressSelectionViewModel.onTabClicked(index, destination, navController)
                            }
                        },
                        onClickSkipButton = {
                            AnalyticsManager.logEvent2(
                                this@SelectAddressActivity,
                                "dropoff_location_skip",
                                addressSelectionViewModel.getCommonParams(),
                            )
                            addressSelectionViewModel.skipDropoff()
                        },
                    )
                    NavHost(
                        navController = navController,
                        startDestination = state.startDestination,
                        modifier = Modifier.weight(0.82f),
                    ) {
                        composable(MapType.Map.route) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The banner shows only while the zone flow is active in screen
                                // mode 2.
                                AnimatedVisibility(
                                    visible = zonesState.zoneScreen &&
                                        addressSelectionViewModel.getScreenMode() == 2,
                                ) {
                                    // With no place result yet, the banner shows an empty address
                                    // instead of failing.
                                    val result: PlacesResult? = events.first
                                    ZoneAddressBanner(
                                        Modifier
                                            .fillMaxWidth(0.9f)
                                            .offset(y = (-10).dp),
                                        result?.address ?: "",
                                        zonesState.zoneName,
                                    )
                                }
                                // The map fragment goes into supportFragmentManager. Each time
                                // this destination is composed, the container's fragment is
                                // replaced.
                                FragmentContainer(
                                    Modifier.fillMaxWidth(),
                                    supportFragmentManager,
                                ) { containerId ->
                                    replace(containerId, AddressSelectionMapFragment())
                                }
                            }
                        }
                        composable(MapType.SavedAndRecent.route) {
                            SavedAndRecentScreen(savedAndRecentState) { item, action ->
                                when (action) {
                                    SelectAddressAction.CONFIRM_DELETE -> addressSelectionViewModel.removeAddress(item)
                                    SelectAddressAction.LONG_PRESS_SAVE -> addressSelectionViewModel.onLongPressSave(item)
                                    SelectAddressAction.LONG_PRESS_EDIT -> addressSelectionViewModel.removeAddress(item)
                                    else -> {
                                        addressSelectionViewModel.onItemTypeSelected(action, item)
                                        // An item with an id counts as saved. A null item, or one
                                        // without an id, counts as recent.
                                        addressSelectionViewModel.logSelection(
                                            context = this@SelectAddressActivity,
                                            source = if (item?.id != null) "places_saved" else "places_recent",
                                        )
                                    }
                                }
                            }
                        }
                        composable(MapType.Zones.route) {
                            ZoneComposable(
                                zonesState,
                                onBack = { zonesViewModel.onBack() },
                                onLocationSelected = {
                                    coroutineScope.launch {
                                        zonesViewModel.onItemSelected(
                                            it,
                                        )
                                    }
                                },
                            )
                        }
                    }
                }

                // This is drawn after the Column in the Box, so the sheet sits on top of the map
                // and lists, pinned to the bottom.
                if (saveAddressState.showSaveBottomSheet) {
                    SaveAddressBottomSheet(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        onDismiss = {
                            addressSelectionViewModel.onSheetDismissed()
                        },
                        uiState = saveAddressState,
                        onLandmarkChanged = { searchText ->
                            addressSelectionViewModel.onLandmarkChanged(searchText)
                        },
                        onAddressTypeChanged = { text ->
                            addressSelectionViewModel.onAddressTypeChanged(text)
                        },
                        onBuildingChanged = { searchText ->
                            addressSelectionViewModel.onBuildingChanged(searchText)
                        },
                        onSaveTypeSelected = { type ->
                            coroutineScope.launch {
                                addressSelectionViewModel.onSaveTypeSelected(type)
                            }
                        },
                        onSaveClick = {
                            addressSelectionViewModel.onSaveClick()
                        },
                        onDismissClick = {
                            addressSelectionViewModel.onDismissClick()
                        },
                    )
                }
                // This is drawn last in the Box, so search results overlay everything else,
                // including the save sheet.
                SearchComposable(
                    modifier = Modifier.align(Alignment.TopCenter),
                    searchQuery = state.searchText,
                    searchResultList = recentSearchState,
                    onSearchResult = { locationType, locationId, position ->
                        coroutineScope.launch {
                            // The keyboard is hidden before the zone view model handles the picked
                            // result.
                            keyboardController?.hide()
                            zonesViewModel.onSearchResult(
                                locationType,
                                locationId,
                                position,
                            )
                        }
                    },
                )
            }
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
    ) {
        val coroutineScope = rememberCoroutineScope()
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
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow_stroke_737373),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.07f)
                        .clickableWithoutRipple { onBackPressedDispatcher.onBackPressed() },
                    colorFilter = ColorFilter.tint(colorResource(R.color.color_6C737D)),
                )
                // In a Row, unweighted children are measured first. The bar takes 85% of the full
                // width. The other 15% is split 0.07 : 0.02, which gives the arrow about 11.7% and
                // the end spacer about 3.3%.
                AddressSearchBar(
                    addressSelectionViewModel.searchEnabled.value,
                    uiState.selectionMode,
                    keyboardController,
                    onClickSkipButton = onClickSkipButton,
                    modifier = Modifier
                        .fillMaxWidth(0.85f)
                        .height(43.dp),
                    searchText = uiState.searchText,
                    hint = stringResource(uiState.searchHint),
                    onClick = {
                        addressSelectionViewModel.onSearchBarClicked(this@SelectAddressActivity)
                    },
                    onValueChange = {
                        coroutineScope.launch {
                            searchViewModel.onQueryChanged(it)
                        }
                    },
                )
                Spacer(modifier = Modifier.weight(0.02f))
            }
            Spacer(modifier = Modifier.height(16.dp))
            AddressTabs(
                Modifier.fillMaxWidth(0.9f),
                uiState.tabs,
            ) { index, item ->
                coroutineScope.launch {
                    onTabChanged(index, item)
                }
            }
        }
    }
}
