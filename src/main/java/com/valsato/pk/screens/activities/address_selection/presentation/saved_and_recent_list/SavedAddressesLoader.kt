package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.utils.ApiResult

/**
 * As with recent entries, a null anywhere along body.data.saved yields an empty list.
 */
suspend fun savedAddressesLoader(
    it: ApiResult<SavedAndRecentAddressResponse>,
    viewModel: SavedAndRecentViewModel
) = it.body?.data?.saved?.map { viewModel.mapToAddressItem(it, true)} ?: listOf()
