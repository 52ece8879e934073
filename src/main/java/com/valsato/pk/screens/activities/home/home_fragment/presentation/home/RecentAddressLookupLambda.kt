package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressObject
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import kotlin.coroutines.cancellation.CancellationException

/**
 * Coroutine body launched from [HomeFragment]'s onCreateView. Fetches the full address of a saved or
 * recent item, passes the updated item to the address view model and then notifies the home view model unless cancelled.
 */
internal class RecentAddressLookupLambda(
    private val fragment: HomeFragment,
    private val recent: SavedAndRecent,
    private val item: SavedAndRecentItem,
) {
    suspend operator fun invoke() {
        try {
            val addressViewModel: SelectAddressActivityViewModel = fragment.addressViewModel
            // A null id is sent as an empty place id, so the fetch is still made rather than
            // skipped.
            val placeId = recent.id ?: ""
            val savedAndRecentObject: SavedAndRecentAddressObject? =
                addressViewModel.getCompleteAddressData(placeId)
            // The item is replaced only when the fetch returns an object with a non-null address;
            // otherwise the current selection is left as it is.
            savedAndRecentObject?.eAdd?.let {
                val newItem = item.copy(address = savedAndRecentObject.eAdd)
                fragment.addressViewModel.onSavedAndRecentItemClicked(newItem)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs outside the try, so the home view model is notified even when the lookup fails or
        // finds no address.
        fragment.homeViewModel.setSelectedPlace(null)
    }
}
