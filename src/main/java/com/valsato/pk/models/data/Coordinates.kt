/*
 * A no-argument instance sits at 0.0, 0.0 with a null address.
 */
package com.valsato.pk.models.data

data class Coordinates(val lat : Double = 0.0, val lng : Double = 0.0, val address : String ? = null)
