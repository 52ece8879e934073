/*
 * Holds one tracked point: coordinates plus a duration, all defaulting to zero.
 */
package com.valsato.pk.dal.dataclass.data

data class Track(var lat: Double = 0.0, var lng: Double = 0.0, var duration: Float = 0.0f)
