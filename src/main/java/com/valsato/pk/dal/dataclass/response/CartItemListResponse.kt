package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.CartItem

/**
 * Items of a shop-for-me trip's cart.
 */
data class CartItemListResponse(
    var data: List<CartItem>? = null
) : BaseResponse()
