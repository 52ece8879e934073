/*
 * Payment calls for offers: approving an offer and fetching payment details. Both send a body to a
 * caller-supplied url through the default Backend, and both use the same fixed path string in
 * their ApiCallback.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ApprovedOffer
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails
import network.errors.ResponseCallback

class DefaultPaymentTabRemoteDataSource : RalteLorOfferService, ServiceClient {

    override fun approveOffer(
        url: String,
        approvedOffer: ApprovedOffer,
        callback: ResponseCallback<BaseResponse>
    ) {
        // The ApprovedOffer body goes to the caller's url, and the result reaches the caller only
        // through callback as a BaseResponse.
        Backend.getDefaultBackend().approvedPayments(url, approvedOffer)
            .enqueue(ApiCallback(callback, "api/v1/booking/payment"))
    }

    override fun fetchPaymentDetails(
        token: String,
        url: String,
        request: PaymentDetailRequest,
        callback: ResponseCallback<PaymentDetails>
    ) {
        Backend.getDefaultBackend().getPaymentDetails(url, request)
            .enqueue(ApiCallback(callback, "api/v1/booking/payment"))
    }

    companion object {
        /**
         * Typed as RalteLorOfferService, so callers of getInstance see only that interface.
         */
        private var instance: RalteLorOfferService? = null

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): RalteLorOfferService =
            instance ?: synchronized(DefaultPaymentTabRemoteDataSource::class.java) {
                instance ?: DefaultPaymentTabRemoteDataSource().also { instance = it }
            }
    }
}
