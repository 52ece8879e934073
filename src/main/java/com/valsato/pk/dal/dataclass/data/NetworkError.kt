/*
 * Records one failed network call: method, API tag and URL, error, params, status code and reason,
 * all nullable.
 */
package com.valsato.pk.dal.dataclass.data

data class NetworkError (
        var method: String? = null,
        var apiTag: String? = null,
        var apiUrl: String? = null,
        var error: String? = null,
        var params: String? = null,
        var statusCode: Int? = null,
        var reason: String? = null
)
