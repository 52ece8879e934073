package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.utils.ApiResource

/**
 * A null at any level of data.data.recent gives an empty list, never null.
 */
suspend fun recentAddressesLoader(
    recentAddressesResponse: ApiResource<SavedAndRecentAddressResponse>,
    viewModel: SavedAndRecentViewModel
) = recentAddressesResponse.data?.data?.recent?.map { viewModel.toSavedAndRecentItem(it) } ?:  listOf()
