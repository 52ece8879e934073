/*
 * Holds one network call's details for error reporting: method, URL, headers, request parts,
 * response map, status, exception text, timing and network information. Gson annotations map
 * several camelCase properties to snake_case JSON keys. Nested types group the query and body maps
 * and the upload/download speed pairs.
 */
package com.valsato.pk.dal.dataclass.request

import com.google.gson.annotations.SerializedName

data class ErrorLoggingRequest(
    var method: String?,
    var url: String?,
    var headers: Map<String, String>?,
    var request: Request?,
    var response: Map<String, Any>?,
    @SerializedName("status_code")
    var statusCode: String?,
    var exception: String?,
    @SerializedName("response_time")
    var responseTime: Long?,
    @SerializedName("network_type")
    var networkType: List<String>?,
    @SerializedName("network_speed")
    var internetSpeed: List<InternetSpeed>?,
    @SerializedName("user_type")
    var userType: String
) {
    // networkType and userType are not part of the string form
    override fun toString(): String {
        // Only the string form is customized; the generated equals, hashCode and copy still use
        // every constructor property.
        return "ErrorLoggingRequest(method=$method, url=$url, headers=$headers, request=$request" +
                ", response=$response, statusCode=$statusCode, exception=$exception" +
                ", responseTime=$responseTime, internetSpeed=$internetSpeed)"
    }

    /**
     * Both maps default to null, so either part may be absent.
     */
    data class Request(
        var queryParams: Map<String, Any>? = null,
        var body: Map<String, Any>? = null,
    )

    /**
     * Each entry pairs one upload and one download value.
     */
    data class InternetSpeed(
        @SerializedName("upload")
        val uploadSpeed: Int,
        @SerializedName("download")
        val downloadSpeed: Int
    )
}
