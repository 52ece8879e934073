/*
 * Carries one flag telling whether location permission was denied.
 */
package com.valsato.pk.models.data

data class LocationPermissionDenied(
    val isPermissionDenied: Boolean
)
