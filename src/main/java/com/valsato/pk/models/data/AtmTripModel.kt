/*
 * Wraps a single trip identifier string in an immutable data class.
 */
package com.valsato.pk.models.data

data class AtmTripModel(
        val tripId: String
)
