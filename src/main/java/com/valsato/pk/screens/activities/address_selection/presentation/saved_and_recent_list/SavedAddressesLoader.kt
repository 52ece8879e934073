package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.utils.ApiResource

/**
 * As with recent entries, a null anywhere along data.data.saved yields an empty list.
 */
suspend fun savedAddressesLoader(
    it: ApiResource<SavedAndRecentAddressResponse>,
    viewModel: SavedAndRecentViewModel
) = it.data?.data?.saved?.map { viewModel.toSavedAndRecentItem(it)} ?: listOf()
