/*
 * Fare estimation and sign-up calls through the default Backend. estimateFare sends a query map,
 * and signUp sends a RalteLorSignUp body to a caller-supplied url. Both hand their result to the
 * caller's callback through ApiCallback with a fixed path label.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import network.errors.ResponseCallback

class DefaultPickDropSignUpRemoteDataSource : RalteLorFareService, ServiceClient {
    override fun estimateFare(
        queryMap: Map<String, Any>,
        callback: ResponseCallback<FareEstimation>
    ) {
        // The query map is forwarded as given, so its keys and values are chosen entirely by the
        // caller.
        Backend.getDefaultBackend().getFareEstimation(queryMap)
            .enqueue(ApiCallback(callback, "api/v2/customer/FareEstimation"))
    }

    override fun signUp(
        url: String,
        bodyObject: RalteLorSignUp,
        callback: ResponseCallback<BaseResponse>
    ) {
        Backend.getDefaultBackend().signUpRalteLor(url, bodyObject)
            .enqueue(ApiCallback(callback, "api/v1/booking"))
    }

    companion object {
        /**
         * Exposed as RalteLorFareService, so callers see only that interface.
         */
        private var instance: RalteLorFareService? = null

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): RalteLorFareService =
            instance ?: synchronized(DefaultPickDropSignUpRemoteDataSource::class.java) {
                instance ?: DefaultPickDropSignUpRemoteDataSource().also { instance = it }
            }
    }
}
