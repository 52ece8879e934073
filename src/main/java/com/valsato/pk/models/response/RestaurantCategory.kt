/*
 * Response wrapping RestaurantCategoryData as its data field, extending IBaseResponse.
 */
package com.valsato.pk.models.response

data class RestaurantCategory(
       val data: RestaurantCategoryData
): IBaseResponse()
