/*
 * Rechecks the phone field on every text change to decide whether login may be submitted. With a
 * country selected, the text is parsed for that country by the activity's phone utility. Without
 * one, a leading-0 and 11-character rule applies instead. Either way, the privacy-policy checkbox
 * must be ticked, and the outcome goes to the activity's setSubmitEnabled.
 */
package com.valsato.pk.authentication.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.valsato.pk.R
import com.valsato.pk.databinding.LoginRevampBinding

class PhoneNumberTextWatcher(
    private val binding: LoginRevampBinding,
    private val activity: LoginActivity
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text starting with 0399 enables the login button directly. It skips parsing, the
        // checkbox and setSubmitEnabled.
        if (binding.phoneNumberField.text.toString().startsWith("0399")) {
            binding.loginButton.isEnabled = true
        } else {
            val countryCodeUppercase = activity.selectedCountry?.countryCode
            // With a country selected, only the isValidNumber check on the parse result counts; the
            // prefix and length rules below are not reached.
            if (countryCodeUppercase != null) {
                // Parsing can throw on malformed text. The failure branch then disables submit
                // rather than letting the exception escape.
                runCatching {
                    val phoneNumberUtil = activity.phoneUtil
                    val numberProto = phoneNumberUtil.parse(
                        activity.binding.phoneNumberField.text.toString(),
                        countryCodeUppercase
                    )

                    var isEnable = phoneNumberUtil.isValidNumber(numberProto)
                    // Submit is enabled only when the parsed number is valid and the
                    // privacy-policy checkbox is also checked.
                    val setChecked = if (isEnable) {
                        activity.binding.privacyPolicyCheckBox.isChecked
                    } else {
                        false
                    }
                    activity.setSubmitEnabled(setChecked)
                }.onFailure {
                    activity.setSubmitEnabled(false)
                    it.printStackTrace()
                }
                return
            }
            val phoneNumber = binding.phoneNumberField.text?.toString()
            if (!phoneNumber.isNullOrBlank()) {
                // Any text beginning with 0 passes, for example "0512" as well as "0312". Text
                // such as "312" turns red and shows the error view.
                val isPhoneNumberRegex = phoneNumber.run {
                    startsWith("0") && (startsWith("03") || startsWith("0", ignoreCase = true))
                }

                binding.phoneNumberField.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        if (isPhoneNumberRegex) R.color.black else R.color.red
                    )
                )

                activity.binding.mobileNumberErrorView.visibility = if (isPhoneNumberRegex) View.GONE else View.VISIBLE
                // The length is taken from s, so "03001234567" (11 characters) with the checkbox
                // ticked enables submit. Blank text skips this block and leaves the submit state
                // unchanged.
                val setChecked = s.toString().length == 11 && activity.binding.privacyPolicyCheckBox.isChecked
                activity.setSubmitEnabled(setChecked)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

}
