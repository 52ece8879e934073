/*
 * Wraps a menu item's detail payload in a response type extending IBaseResponse.
 */
package com.valsato.pk.models.response

import com.valsato.pk.models.data.MenuItemDetailsData

data class MenuItemDetailsResponse(
        var data: MenuItemDetailsData
): IBaseResponse()
