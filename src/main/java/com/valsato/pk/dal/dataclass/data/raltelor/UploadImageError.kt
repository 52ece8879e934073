/*
 * Describes a failed image upload: code, message, request ids, status code and retry hints.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class UploadImageError(
    val code: String,
    val extendedRequestId: String,
    val message: String,
    val region: Any,
    val requestId: String,
    val retryDelay: Double,
    val retryable: Boolean,
    val statusCode: Int,
    val time: String
)
