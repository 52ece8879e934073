/*
 * Pairs a minimum fare, kept as a string, with a service code.
 */
package com.valsato.pk.models

data class MinimumFare(val minimum_fare: String, val service_code: String)
