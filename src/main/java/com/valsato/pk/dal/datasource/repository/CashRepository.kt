/*
 * Serves cash responses and booking cancellations from one shared instance. A cash request returns
 * the cached value when one is present and no refresh is pending. Otherwise it tries the local
 * source and falls back to the remote one, or it goes straight to remote while a refresh is
 * pending. Both sources come from ServiceLocator when the instance is built, and each success
 * reported by a source clears the refresh flag.
 */
package com.valsato.pk.dal.datasource.repository

import androidx.annotation.VisibleForTesting
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.datasource.remote.CashRemoteDataSource
import com.valsato.pk.dal.utils.ServiceLocator
import datasource.CashDataSource
import app.datasource.local.CashLocalDataSource
import network.errors.ResponseCallback
import network.errors.ServiceHandle

class CashRepository : ServiceHandle, CashDataSource {

    /**
     * The cast runs during construction, so a resolved client of another type makes the
     * constructor throw ClassCastException.
     */
    private val remoteSource: CashRemoteDataSource =
        ServiceLocator.resolveClient(CashRemoteDataSource::class.java) as CashRemoteDataSource

    private val localSource: CashLocalDataSource =
        ServiceLocator.resolveClient(CashLocalDataSource::class.java) as CashLocalDataSource

    private var cachedResponse: CashResponse? = null
    /**
     * Read only by requestCash: while it is true, both the cache and the local source are skipped.
     */
    private var needsRefresh: Boolean = false

    /**
     * Shared remote path for requestCash: success clears the refresh flag before passing the
     * response on, and failure is passed through with its code and message unchanged.
     */
    private fun requestCashRemotely(request: CashRequest, callback: ResponseCallback<CashResponse>) {
        remoteSource.requestCash(request, object : ResponseCallback<CashResponse> {
            override fun onSuccess(response: CashResponse) {
                clearRefreshFlag()
                callback.onSuccess(response)
            }

            override fun onFailure(errorCode: Int, reasonMsg: String) {
                callback.onFailure(errorCode, reasonMsg)
            }
        })
    }

    private fun clearRefreshFlag() {
        needsRefresh = false
    }

    override fun requestCash(bodyData: CashRequest, callback: ResponseCallback<CashResponse>) {
        // Serve the cached response unless a refresh is required
        val cached = cachedResponse
        if (cached != null && !needsRefresh) {
            callback.onSuccess(cached)
            return
        }
        // For example, with needsRefresh true the local source is never consulted, and with it
        // false the local source is asked first.
        if (needsRefresh) {
            requestCashRemotely(bodyData, callback)
        } else {
            localSource.requestCash(bodyData, object : ResponseCallback<CashResponse> {
                override fun onSuccess(response: CashResponse) {
                    clearRefreshFlag()
                    callback.onSuccess(response)
                }

                // Local lookup failed; fall back to the remote source
                override fun onFailure(errorCode: Int, reasonMsg: String) {
                    // The local error code and message are dropped, so the caller only sees the
                    // remote outcome.
                    requestCashRemotely(bodyData, callback)
                }
            })
        }
    }
    override fun cancelBooking(
            tripId: String,
            bodyData: CancelBookingRequest,
            callback: ResponseCallback<CancelBookingResponse>
    ) {
        remoteSource.cancelBooking(tripId, bodyData, object : ResponseCallback<CancelBookingResponse> {
            override fun onSuccess(response: CancelBookingResponse) {
                clearRefreshFlag()
                callback.onSuccess(response)
            }

            override fun onFailure(errorCode: Int, reasonMsg: String) {
                callback.onFailure(errorCode, reasonMsg)
            }
        })
    }

    companion object {
        private var instance: CashRepository? = null
        @JvmStatic
        fun getInstance(): CashRepository {
            // The fast path takes no lock, and the second null check inside the lock stops a
            // thread that waited from building another instance after one was stored.
            return instance ?: synchronized(CashRepository::class.java) {
                instance ?: CashRepository().also {
                    instance = it
                }
            }
        }

        @VisibleForTesting
        fun clearInstance() {
            // The next getInstance builds a fresh repository, which resolves both sources again
            // and starts with no cached response.
            instance = null
        }
    }
}
