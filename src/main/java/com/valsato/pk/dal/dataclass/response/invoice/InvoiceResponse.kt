/*
 * Extends BaseResponse with an invoice item list that starts empty but may be null.
 */
package com.valsato.pk.dal.dataclass.response.invoice

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem

class InvoiceResponse(
  var data: List<InvoiceSingleItem>? = arrayListOf()
) : BaseResponse()
