/*
 * Builds the booking-by-time summary text and the policy list from the settings in
 * PreferenceStore, choosing the Urdu or English variant by the selected language. policies begins
 * as Loading, and each call to loadPolicies replaces it with Success. A missing language counts as
 * English for the summary and title helpers but not for loadPolicies' explicit argument. Any other
 * language code yields empty text.
 */
package com.valsato.pk.bookbytime.viewmodel

import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.response.PolicyItem
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.raltelor.base.UiState
import com.valsato.pk.screens.helpers.PreferenceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for BBT Summary and Policy screen.
 * Exposes policies and summary text.
 */
@HiltViewModel
class BbtSummaryAndPolicyViewModel @Inject constructor() : ViewModel() {


    /**
     * Stays Loading until loadPolicies runs. A Success value may carry a null list.
     */
    private val _policies: MutableStateFlow<UiState<List<PolicyItem>?>> = MutableStateFlow(UiState.Loading)
    val policies: StateFlow<UiState<List<PolicyItem>?>> = _policies.asStateFlow()


    /**
     * Takes the vehicle first and the hour count second.
     */
    private val textFor1HourRide = "Booking a %s for %s hour"
    fun formatSummary(hours: String, selectedVehicleText: String): String {
        // Stays empty for a language other than ur or en, or when formatting throws.
        var summary = ""
        try {
            val lang = getLanguage()
            // The Urdu template receives hours before vehicle, while the English templates receive
            // vehicle before hours.
            when (lang) {
                "ur" -> summary = String.format(getBookingConfirmText(),hours, selectedVehicleText)
                "en" -> {
                    // A single hour uses the fixed singular text instead of the configured one
                    summary = if (hours.isEmpty() || hours != "1") {
                        // For example, hours "3" and vehicle "Car" give format(template, "Car",
                        // "3"), while hours "1" gives "Booking a Car for 1 hour".
                        String.format(getBookingConfirmText(), selectedVehicleText, hours)
                    } else {
                        String.format(textFor1HourRide,selectedVehicleText, hours)
                    }
                }
            }
        } catch (e: Exception) {
            // A template whose placeholders don't match the two arguments throws here, and the
            // method returns "".
            e.printStackTrace()
        }
        return summary
    }

    /**
     * An explicit null or any code other than en or ur produces Success(null), as does missing
     * settings.
     */
    fun loadPolicies(pref: String? = PreferenceStore.getSelectedLanguage()) {
        val list = PreferenceStore.getSettingsData()?.settings?.let { policies ->
            when (pref) {
                "en" -> policies.bbtPolicies
                "ur" -> policies.bbtPoliciesInUrdu
                else -> null
            }
        }

        _policies.value =  UiState.Success(list)
    }

    fun getLanguage(): String = PreferenceStore.getSelectedLanguage() ?: "en"

    fun getBookingConfirmText(): String {
        val settings = PreferenceStore.getSettingsData()?.settings
        return when (PreferenceStore.getSelectedLanguage() ?: "en") {
            "ur" -> settings?.bbtBookingConfirmTextUr ?: ""
            "en" -> settings?.bbtBookingConfirmTextEn ?: ""
            else -> ""
        }
    }



    /**
     * Return vehicle title in current app language.
     */
    fun getVehicleTitle(item: VehicleListData): String {
        // Index 0 is read as English and index 1 as Urdu, so a title with fewer than two entries
        // yields "".
        if (item.title.size < 2) return ""
        return when (PreferenceStore.getSelectedLanguage() ?: "en") {
            "ur" -> item.title[1]?.value ?: ""
            "en" -> item.title[0]?.value ?: ""
            else -> ""
        }
    }
}
