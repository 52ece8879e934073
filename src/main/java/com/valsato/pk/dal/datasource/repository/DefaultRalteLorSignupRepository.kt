/*
 * Sends fare-estimation and sign-up calls to a remote fare service and relays each outcome to the
 * caller unchanged. The repository holds no state beyond the resolved service, and one instance is
 * shared through getInstance under the RalteLorSignUpDataSource interface.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.datasource.remote.DefaultPickDropSignUpRemoteDataSource
import com.valsato.pk.dal.datasource.remote.RalteLorFareService
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback

class DefaultRalteLorSignupRepository : RalteLorSignUpDataSource {
    /**
     * It is looked up under the DefaultPickDropSignUpRemoteDataSource key and cast to
     * RalteLorFareService, so a mismatch throws ClassCastException when the repository is built.
     */
    private val remoteSource: RalteLorFareService =
        ServiceLocator.resolveClient(DefaultPickDropSignUpRemoteDataSource::class.java) as RalteLorFareService

    override fun getFareEstimation(
        queryMap: Map<String, Any?>,
        callback: ResponseCallback<FareEstimation>,
    ) {
        // The query map goes through as given, null values included, and nothing here filters or
        // checks its entries.
        remoteSource.estimateFare(queryMap, object : ResponseCallback<FareEstimation> {
            override fun onSuccess(response: FareEstimation) {
                callback.onSuccess(response)
            }

            override fun onFailure(errorCode: Int, reasonMsg: String) {
                callback.onFailure(errorCode, reasonMsg)
            }
        })
    }

    override fun signUp(
        url: String, bodyObject: RalteLorSignUp,
        callback: ResponseCallback<BaseResponse>
    ) {
        remoteSource.signUp(
            url,
            bodyObject,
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
        private var cachedRepository: RalteLorSignUpDataSource? = null

        @JvmStatic
        fun getInstance(): RalteLorSignUpDataSource {
            // This uses the same double-checked pattern as the other repositories, so the lock is
            // taken only while no instance is cached.
            return cachedRepository ?: synchronized(DefaultRalteLorSignupRepository::class.java) {
                cachedRepository ?: DefaultRalteLorSignupRepository().also {
                    cachedRepository = it
                }
            }
        }

        @VisibleForTesting
        fun clearInstance() {
            // After this, getInstance builds and caches a new repository.
            cachedRepository = null
        }
    }
}
