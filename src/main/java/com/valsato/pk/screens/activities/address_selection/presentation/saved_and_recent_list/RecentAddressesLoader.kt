package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list

import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.utils.ApiResult

/**
 * A null at any level of body.data.recent gives an empty list, never null.
 */
suspend fun recentAddressesLoader(
    recentAddressesResponse: ApiResult<SavedAndRecentAddressResponse>,
    viewModel: SavedAndRecentViewModel
) = recentAddressesResponse.body?.data?.recent?.map { viewModel.mapToAddressItem(it, false) } ?:  listOf()
