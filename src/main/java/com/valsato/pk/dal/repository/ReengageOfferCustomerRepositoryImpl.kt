/*
 * Sends a customer re-engage offer request to the default backend inside safeApiCall, so the
 * caller gets an ApiResult wrapping the base response.
 */
package com.valsato.pk.dal.repository

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.ReengageOfferCustomerRequest
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

class ReengageOfferCustomerRepositoryImpl : NetworkHelper(), BaseRepositoryApi {

    override suspend fun performAction(
        bookingCode: String?,
        inventory: String?
    ): ApiResult<BaseResponse> {
        return safeApiCall {
            // bookingCode is sent as tripId and inventory as status, and either may be null and is
            // passed on unchanged.
            Backend.getDefaultBackend().sendCustomerReengageOfferRequest(
                ReengageOfferCustomerRequest(
                    tripId = bookingCode,
                    status = inventory
                )
            )
        }
    }
}
