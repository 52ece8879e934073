/*
 * Forwards payment-detail submission and offer approval to a remote offer service and returns each
 * result through the caller's callback. Each call wraps the caller's callback in one that passes
 * success and failure through unchanged, with no caching or state added. One instance is shared
 * through getInstance, typed as the RalteLorPaymentDataSource interface.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.ApprovedOffer
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailRequest
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails
import com.valsato.pk.dal.datasource.remote.DefaultPaymentTabRemoteDataSource
import com.valsato.pk.dal.datasource.remote.RalteLorOfferService
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class DefaultPaymentTabRepository : RalteLorPaymentDataSource, ServiceHandle {
    /**
     * It is resolved under the DefaultPaymentTabRemoteDataSource key but used as a
     * RalteLorOfferService, and construction throws ClassCastException if the resolved client is
     * not one.
     */
    private val remoteSource: RalteLorOfferService =
        ServiceLocator.resolveClient(DefaultPaymentTabRemoteDataSource::class.java) as RalteLorOfferService

    override fun submitPaymentDetails(
        token: String,
        url: String,
        request: PaymentDetailRequest,
        callback: ResponseCallback<PaymentDetails>,
    ) {
        // The public name differs from the service call: submitPaymentDetails maps to
        // fetchPaymentDetails, with token, url and request passed in the same order.
        remoteSource.fetchPaymentDetails(
            token,
            url,
            request,
            object : ResponseCallback<PaymentDetails> {
                override fun onSuccess(response: PaymentDetails) {
                    callback.onSuccess(response)
                }

                override fun onFailure(errorCode: Int, reasonMsg: String) {
                    callback.onFailure(errorCode, reasonMsg)
                }
            },
        )
    }

    override fun approveOffer(
        url: String,
        approvedOffer: ApprovedOffer,
        callback: ResponseCallback<BaseResponse>,
    ) {
        remoteSource.approveOffer(
            url,
            approvedOffer,
            object : ResponseCallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    callback.onSuccess(response)
                }

                override fun onFailure(errorCode: Int, reasonMsg: String) {
                    callback.onFailure(errorCode, reasonMsg)
                }
            }
        )
    }

    companion object {
        private var cachedRepository: RalteLorPaymentDataSource? = null

        @JvmStatic
        fun getInstance(): RalteLorPaymentDataSource {
            // The second null check inside the lock keeps a thread that waited from replacing an
            // instance stored in the meantime.
            return cachedRepository ?: synchronized(DefaultPaymentTabRepository::class.java) {
                cachedRepository ?: DefaultPaymentTabRepository().also {
                    cachedRepository = it
                }
            }
        }

        @VisibleForTesting
        fun clearInstance() {
            // Lets a test start over: the next getInstance constructs a new repository and
            // resolves the remote client again.
            cachedRepository = null
        }
    }


}
