/*
 * Pairs partial and full payment details, both nullable and reassignable because they are var.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class DetailsWithDateRange(var partialPaymentDetail : PaymentDetailWithDateRange?, var fullPaymentDetail : PaymentDetailWithDateRange?)
