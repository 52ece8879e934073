/*
 * Request result states; only Success fills the shared data property, which is null for every
 * other state.
 */
package com.valsato.pk.raltelor.base

sealed class ResultWrapper<out T>(val data: T? = null) {

    data class Success<out T>(val result: T? = null) : ResultWrapper<T>(result)
    data class Failure(val errorResponse: NetworkResponseError) :
        ResultWrapper<Nothing>()

    object Loading : ResultWrapper<Nothing>()
    object Empty : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
