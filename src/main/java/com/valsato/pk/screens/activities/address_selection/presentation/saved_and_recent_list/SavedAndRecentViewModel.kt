/*
 * Loads a user's saved and recent addresses from the places repository, turns each raw record into
 * a display item and publishes them as titled sections through a single state flow that the screen
 * observes. Fetching runs on the injected dispatcher and always ends with the loading flag
 * cleared. Sections are kept in a fixed order, recent first and saved second, which the removal
 * method depends on when it rebuilds the list locally after a delete.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.places.PlacesApi
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressObject
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SavedAndRecentViewModel @Inject constructor(
    val placesRepository: PlacesApi,
    private val coroutineDispatcher: CoroutineDispatcher,
    val appPreferencesWrapper: AppPreferencesWrapper,
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view exposed below.
     */
    private val mutableState = MutableStateFlow(SavedAndRecentUiState())
    val uiState: StateFlow<SavedAndRecentUiState> = mutableState.asStateFlow()

    /**
     * The font is picked once at construction, so a later language change is not reflected until a
     * new instance is created.
     */
    init {
        mutableState.update {
            it.copy(
                fontFamily = if (isUrdu()) {
                    FontFamily(Font(R.font.noto_nastaliq))
                } else {
                    FontFamily(Font(R.font.poppins_bold))
                }
            )
        }
    }

    /**
     * An unknown tag makes valueOf throw, and a loc array with fewer than two entries also throws;
     * the catch turns both into null, so the item is dropped by the callers' mapNotNull. For
     * example, tag "HOME" gives the home icon with the green tint, while a recent entry with a
     * null tag gets the bookmark icon and the grey tint.
     */
    internal fun mapToAddressItem(
        addressObject: SavedAndRecentAddressObject, isSavedAddress: Boolean = false
    ): SavedAndRecentItem? {
        return try {
            val savedAddressType =
                addressObject.tag?.let { SavedAddressType.valueOf(it) }
            // Saved addresses without a known type are skipped
            if (isSavedAddress && savedAddressType == null) return null
            val icon = when (savedAddressType) {
                SavedAddressType.HOME -> R.drawable.ic_address_home
                SavedAddressType.WORK -> R.drawable.ic_address_office
                SavedAddressType.SHOP -> R.drawable.ic_address_shop
                SavedAddressType.EDUCATION -> R.drawable.ic_address_education
                SavedAddressType.OTHER -> R.drawable.ic_save_location
                else -> R.drawable.ic_address_selection_bookmark
            }
            SavedAndRecentItem(
                id = addressObject.id,
                addressTagType = savedAddressType,
                imageRes = icon,
                imageTint = if (savedAddressType != null) R.color.color_41E483 else R.color.color_E2E2E2,
                address = addressObject.add,
                lat = addressObject.loc[0].toDouble(),
                lng = addressObject.loc[1].toDouble(),
                eAdd = addressObject.eAdd,
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * A null id sends no request; the repository result is not inspected, so local state is not
     * touched here.
     */
    fun deleteSavedPlace(id: String?) = viewModelScope.launch(coroutineDispatcher) {
        id?.let {
            placesRepository.deletePlace(
                placeId = it,
                pKId = appPreferencesWrapper.getUserId(),
                deviceType = appPreferencesWrapper.getTokenId() ?: "",
            )
        }
    }

    /**
     * Without a user id, no request is made and only the loading flag is reset.
     */
    fun getSavedAndRecentRecords() = viewModelScope.launch(coroutineDispatcher) {

        mutableState.update { it.copy(isLoading = true) }
        if (appPreferencesWrapper.getUserId().isEmpty()) {
            mutableState.update { it.copy(isLoading = false) }
            return@launch
        }
        val passengerSettings = appPreferencesWrapper.getKeyValueData()
        when (val result = placesRepository.getSavedAndRecentAddresses(
            token = appPreferencesWrapper.getUserId(),
            deviceType = appPreferencesWrapper.getTokenId() ?: "",
            savedAddresslimit = passengerSettings?.saveAddressLimit,
            recentAddresslimit = passengerSettings?.recentAddressLimit,
        )) {
            is ApiResult.ApiSuccess -> {
                // A success response with no data ends loading but keeps the previous list.
                val body = result.body?.data ?: run {
                    mutableState.update { it.copy(isLoading = false) }
                    return@launch
                }
                val savedItems = withContext(coroutineDispatcher) {
                    body.saved?.mapNotNull { mapToAddressItem(it, true) } ?: listOf()
                }
                val recentItems = withContext(coroutineDispatcher) {
                    body.recent?.mapNotNull { mapToAddressItem(it, false) } ?: listOf()
                }
                // The recent section is added even when empty, so index 0 is always recent and
                // index 1, when present, is saved.
                val sections = mutableListOf<AddressHeader>()
                sections.add(AddressHeader(list = recentItems))
                if (savedItems.isNotEmpty()) {
                    sections.add(
                        AddressHeader(R.string.saved_location, list = savedItems)
                    )
                }
                // isEmpty counts the mapped lists, so entries that mapped to null are not counted.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        savedAndRecentList = sections,
                        showEmptyScreen = savedItems.isEmpty() && recentItems.isEmpty(),
                    )
                }
            }

            else -> mutableState.update { it.copy(isLoading = false, selectedAddress = it.selectedAddress) }
        }
    }

    /**
     * Compares the value from getDeviceId with "ur", ignoring case.
     */
    fun isUrdu(): Boolean {
        return "ur".equals(appPreferencesWrapper.getDeviceId(), true)
    }

    /**
     * Rebuilds the sections locally without refetching; the server delete runs in the background
     * and is fire-and-forget.
     */
    fun removeAddress(address: SavedAndRecentItem) {
        try {
            // Relies on the section order set when loading; when there is no saved section, the
            // index 1 lookup throws, the catch handles it, and the state stays unchanged.
            val recentItems = mutableState.value.savedAndRecentList[0].list
            val savedItems = mutableState.value.savedAndRecentList[1].list.toMutableList()
            if (savedItems.isNotEmpty()) {
                deleteSavedPlace(address.id)
                savedItems.remove(address)
            }

            val sections = mutableListOf<AddressHeader>()
            sections.add(AddressHeader(list = recentItems))

            if (savedItems.isNotEmpty()) {
                sections.add(
                    AddressHeader(R.string.saved_location, list = savedItems)
                )
            }

            // The empty screen is only switched on here, never off, and only when both lists end
            // up empty.
            if (recentItems.isEmpty() && savedItems.isEmpty()) {
                mutableState.update { it.copy(showEmptyScreen = true) }
            }
            mutableState.update { it.copy(savedAndRecentList = sections) }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
