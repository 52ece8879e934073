/*
 * Tells the default backend that the in-app rating was acknowledged; the call takes no arguments
 * and returns the ApiResult from NetworkHelper's safeApiCall, which may be null.
 */
package com.valsato.pk.dal.datasource.repository.in_app_rating

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

class InAppRatingRepositoryImpl : NetworkHelper(), InAppRatingApi {

    override suspend fun acknowledgeInAppRating(

    ): ApiResult<BaseResponse>? = safeApiCall {
        Backend.getDefaultBackend().acknowledgeInAppRating()
    }
}
