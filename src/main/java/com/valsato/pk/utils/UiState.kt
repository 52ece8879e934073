/*
 * Closed set of UI states: PartnerEta and Temperature carry a string read through a getter, and
 * Hidden is a single object.
 */
package com.valsato.pk.utils

sealed class UiState {
    class PartnerEta(private val partnerEta: String) : UiState() {
        fun getPartnerEta(): String { return partnerEta }
    }
    object Hidden : UiState()
    class Unavailable : UiState()
    class Temperature(private val temperature: String) : UiState() {
        fun getTemperature(): String { return temperature }
    }
}
