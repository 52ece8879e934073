/*
 * Shows a no-internet screen with a tappable phone number for a missed call. onCreate binds the
 * layout, logs an event, picks a typeface and wires the number row's tap to onCallClick, which
 * logs two events and dials. Both the shown and the dialed number come from missedCallNumber.
 */
package com.valsato.pk.screens.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.databinding.NoInternetBinding
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import org.json.JSONObject

/**
 * Show no internet msg with missed call button.
 */
class NoInternetActivity : BaseActivity() {
    private lateinit var binding: NoInternetBinding

    /**
     * Recomputed on every read, and uses the bundled string resource when no settings are stored.
     */
    private val missedCallNumber: String
        get() {
            val settings = PreferenceStore.getSettings()?.settings
            return if (settings != null) settings.missedCallPhoneNo
                    else PassengerApp.getAppContext().getString(R.string.missed_call_phone_no)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet)
        ValsatoUtils.logEvent("jazz_missed_call_no_internet", JSONObject())
        // The roboto_medium font is used only when the selected-language preference is empty.
        binding.noInternetText.typeface = if (PreferenceStore.getSelectedLanguage().isEmpty()) FontHelper.getTypeface(this, "roboto_medium.ttf") else FontHelper.getDefaultTypeface(this)
        binding.llPhoneNumber.setOnClickListener({ onCallClick(this, it) })
        binding.message = missedCallNumber
    }

    companion object {
        private fun onCallClick(activity: NoInternetActivity, v: View) {
            ValsatoUtils.logEvent("jazz_missed_call_no_internet_click", JSONObject())
            // After the replace, the logged name is "Eyeball-Call-Click-No-Internet".
            ValsatoUtils.logEvent("Eyeball-_R_-No-Internet".replace("_R_", "Call-Click"), JSONObject())
            // Reads the getter again, so a settings change after onCreate can make the dialed
            // number differ from the shown one.
            ValsatoUtils.dialNumber(activity, activity.missedCallNumber)
        }
    }
}
