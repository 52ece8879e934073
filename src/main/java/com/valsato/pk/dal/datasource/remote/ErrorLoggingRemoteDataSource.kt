/*
 * Sends an error log through the Backend and reports back only failures. Success is ignored, and
 * any of the three failure callbacks runs the supplied onFailure.
 */
package com.valsato.pk.dal.datasource.remote

import service.ServiceClient
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.BaseResponseError
import com.valsato.pk.dal.dataclass.request.ErrorLoggingRequest
import network.errors.ResponseCallback
import datasource.ErrorLoggingDataSource

/**
 * Remote implementation of [ErrorLoggingDataSource].
 *
 * Posts error logs to "api/v1/error/log" via the shared
 * [Backend] instance.
 */
class ErrorLoggingRemoteDataSource : ErrorLoggingDataSource, ServiceClient {

    override fun logError(request: ErrorLoggingRequest, onFailure: () -> Unit) {
        Backend.getDefaultBackend()
            .sendErrorLog(request)
            .enqueue(ApiCallback(ErrorLogCallback(onFailure), "api/v1/error/log"))
    }

    /**
     * Adapts the plain onFailure lambda to ResponseCallback. logError builds a new one for each
     * request, and it holds no state besides the lambda.
     */
    private class ErrorLogCallback(
        private val onFailure: () -> Unit
    ) : ResponseCallback<BaseResponse> {

        override fun onResponse(response: BaseResponse) {
            // no-op — nothing to do on success
        }

        override fun onErrorResponse(errorResponse: BaseResponse) {
            // The super call keeps ResponseCallback's default handling before onFailure runs, and
            // the other two failure methods follow the same order.
            super.onErrorResponse(errorResponse)
            onFailure()
        }

        override fun onError(e: BaseResponseError?, reasonMsg: String) {
            super.onError(e, reasonMsg)
            onFailure()
        }

        override fun onHttpError(code: Int, reasonMsg: String) {
            super.onHttpError(code, reasonMsg)
            onFailure()
        }
    }
}
