/*
 * Holds the outcome of a network call: success carries the body and headers, error carries a
 * message, a code and an optional error code, and unused fields stay null.
 */
package com.valsato.pk.dal.utils

import okhttp3.Headers

sealed class ApiResult<T>(
    val body: T? = null,
    val headers: Headers? = null,
    val message:String? = null,
    val code: Int? = null,
    val errorCode: Int? = null
) {
    class ApiSuccess<T>(body: T,headers: Headers): ApiResult<T>(body ,headers = headers)
    class ApiError<T>(message:String,code: Int,errorCode:Int?): ApiResult<T>(message = message, code = code, errorCode = errorCode)
}
