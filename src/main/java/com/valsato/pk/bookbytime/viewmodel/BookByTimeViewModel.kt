/*
 * Serves booking-by-time policies and the confirmation sentence in English or Urdu, reading the
 * language and settings from PreferenceStore on every call.
 */
package com.valsato.pk.bookbytime.viewmodel

import androidx.lifecycle.ViewModel

import com.valsato.pk.dal.dataclass.response.PolicyItem
import com.valsato.pk.models.data.Settings
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BookByTimeViewModel @Inject constructor(

) : ViewModel() {

    /**
     * Stays Loading until loadPolicies runs, and each later call replaces it with Success.
     */
    private val _policies =
        MutableStateFlow<ResultWrapper<List<PolicyItem>>>(ResultWrapper.Loading)
    val policies = _policies.asStateFlow()

    private val bookingFormat = "Booking a %s for %s hour"

    fun loadPolicies(language: String? = PreferenceStore.getSelectedLanguage()) {
        val settings = PreferenceStore.getSettings()?.settings
        // Only "en" and "ur" map to a list, so any other language or missing settings give null.
        val policies = policiesForLanguage(language, settings)
        _policies.value = ResultWrapper.Success(policies)
    }

    private fun policiesForLanguage(language: String?, settings: Settings?): List<PolicyItem>? =
        when {
            language == "en" -> settings?.bbtPolicies
            language == "ur" -> settings?.bbtPoliciesInUrdu
            else -> null
        }

    fun formatBookingText(hours: String, selectedVehicleText: String): String = try {
        // The argument order differs: the Urdu template takes hours then vehicle, and the English
        // one takes vehicle then hours.
        when (currentLanguage()) {
            "ur" -> String.format(bookingConfirmText, hours, selectedVehicleText)
            "en" -> {
                if (hours.isEmpty() || hours != "1") {
                    String.format(bookingConfirmText, selectedVehicleText, hours)
                } else {
                    // For example, hours "1" and vehicle "Car" give "Booking a Car for 1 hour".
                    String.format(bookingFormat, selectedVehicleText, hours)
                }
            }
            else -> ""
        }

    } catch (e: Exception) {
        // A template that fails to format returns an empty string instead of throwing.
        e.printStackTrace()
        ""
    }

    fun currentLanguage() = PreferenceStore.getSelectedLanguage() ?: "en"

    /**
     * Recomputed on each read, so it follows language or settings changes, and missing settings
     * give "".
     */
    val bookingConfirmText: String
        get() {
            val settings = PreferenceStore.getSettings()?.settings
            return when (PreferenceStore.getSelectedLanguage() ?: "en") {
                "ur" -> settings?.bbtBookingConfirmTextUr ?: ""
                "en" -> settings?.bbtBookingConfirmTextEn ?: ""
                else -> ""
            }
        }
}
