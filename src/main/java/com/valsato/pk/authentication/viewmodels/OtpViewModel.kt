/*
 * Extends the sign-in state for the OTP entry step with a relogin flag, a start timestamp and a
 * deep link. initialize copies the values handed to this step into the shared state, and resendOtp
 * starts a new token request. validateStoredUser clears cached place data when the signed-in user
 * differs from the last stored one.
 */
package com.valsato.pk.authentication.viewmodels

import com.valsato.pk.models.data.CountriesListModel
import com.valsato.pk.screens.helpers.PreferenceStore

class OtpViewModel(private val isRelogin: Boolean) : AuthenticationViewModel() {
    var timeStamp: Long = 0
    var deepLink: String = ""

    /**
     * Empty by default, so isMissCallType is false until resendOtp or verifyPhoneNumber sets a
     * type.
     */
    override var verificationType: String = ""

    val isReturningFlow: Boolean
        get() = this.isRelogin

    fun isMissCallType(): Boolean =
        verificationType == "miscall"

    fun initialize(
        phoneNumber: String,
        countryModel: CountriesListModel,
        startTime: Long,
        callCounter: Int,
        missCallCounter: Int,
        deepLink: String
    ) {
        this.phoneNumber = phoneNumber
        this.countryModel = countryModel
        timeStamp = startTime
        callOtpCounter = callCounter
        misscallOtpCounter = missCallCounter
        this.deepLink = deepLink
    }

    fun resendOtp(type: String) {
        verificationType = type
        // The phone is read from PreferenceStore, not from the phoneNumber property; the token
        // arrives in csrfTokenFlow, and no OTP is sent here.
        requestCsrfToken(PreferenceStore.getPhoneNumber(), countryModel.countryCode,csrfCallback)
    }

    fun validateStoredUser(): Unit? =
        // Clear recent places if user changed
        loginFlow.value?.run {
            // Ids are compared ignoring case; the method returns null when there is no login
            // response yet.
            if (!user._id.equals(PreferenceStore.getLastUserId(), true)) {
                PreferenceStore.clearRecentDropOff()
                PreferenceStore.clearRecentNew()
                PreferenceStore.setSavedPlacesApiCalled(false)
            }
        }
}
