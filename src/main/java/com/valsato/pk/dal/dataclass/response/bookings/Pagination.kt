package com.valsato.pk.dal.dataclass.response.bookings

import com.google.gson.annotations.SerializedName

/**
 * Paging block of a bookings list reply.
 */
data class Pagination(
    var page: Int? = null,
    var limit: Int? = null,
    var total: Int? = null,
    @SerializedName("total_pages")
    var totalPages: Int? = null
)
