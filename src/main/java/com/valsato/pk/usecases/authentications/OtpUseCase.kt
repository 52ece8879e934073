/*
 * Contract for requesting an OTP for a phone, given a CSRF token, OTP type, country code and
 * location. It holds a general and a user repository. Results go to one of two callbacks: an
 * international OTP response callback or a NoOpApiCallback.
 */
package com.valsato.pk.usecases.authentications

import com.google.type.LatLng
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import network.errors.ResponseCallback

interface OtpUseCase {
    val generalRepository: GeneralRepository
    val userRepository: UserRepository

    fun requestOtp(
        csrf: String,
        otpType: String,
        phone: String,
        countryCode: String,
        isGoogle: Boolean,
        latLng: LatLng,
        internationCallback: ResponseCallback<InternationalOtpResponse>,
        localCallback: NoOpApiCallback
    )
}
