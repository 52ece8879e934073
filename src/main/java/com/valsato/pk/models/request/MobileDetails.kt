/*
 * Immutable pair of non-null cnic and number strings with data-class equality.
 */
package com.valsato.pk.models.request

data class MobileDetails (val cnic: String, val number: String)
