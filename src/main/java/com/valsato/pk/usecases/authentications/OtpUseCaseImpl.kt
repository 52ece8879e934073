/*
 * Sends a one-time-password request down one of two repository paths chosen by country code.
 * Before routing, the store flag is turned into a store name and the CSRF value is encrypted with
 * CryptoUtil. For "PK" the call goes to userRepository.verifyNumber with the local callback; for
 * any other code it goes to generalRepository.requestInternationalOtp with the international
 * callback. Only one of the two callbacks is handed on per call.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.utils.CryptoUtil
import com.google.type.LatLng
import network.errors.ResponseCallback

class OtpUseCaseImpl(
    override val generalRepository: GeneralRepository,
    override val userRepository: UserRepository
) : OtpUseCase {

    override fun requestOtp(
        csrf: String,
        otpType: String,
        phone: String,
        countryCode: String,
        isGoogle: Boolean,
        latLng: LatLng,
        internationCallback: ResponseCallback<InternationalOtpResponse>,
        localCallback: NoOpApiCallback
    ) {
        // A true flag gives "google"; false gives "huawei", with no other store possible.
        val storeType = if (isGoogle) {
            "google"
        } else {
            "huawei"
        }

        // The non-null assertions below mean a null result here throws before either repository is
        // called.
        val encryptedCsrf = CryptoUtil.encryptAes(csrf)

        // The comparison is exact and case-sensitive, so "pk" takes the international path.
        if (countryCode == "PK") {
            sendLocalOtp(
                encryptedCsrf!!, otpType, phone, storeType, latLng, localCallback
            )
        } else {
            sendInternationalOtp(
                encryptedCsrf!!,
                otpType,
                phone,
                countryCode,
                storeType,
                latLng,
                internationCallback
            )
        }
    }

    private fun sendInternationalOtp(
        csrf: String,
        otpType: String,
        phone: String,
        countryCode: String,
        storeType: String,
        currentLatLong: LatLng,
        callback: ResponseCallback<InternationalOtpResponse>
    ) {

        // Latitude and longitude go as two separate strings, with a fixed "Android" platform
        // value.
        generalRepository.requestInternationalOtp(
            csrf,
            countryCode,
            phone,
            otpType,
            "Android",
            storeType,
            currentLatLong.latitude.toString(),
            currentLatLong.longitude.toString(),
            callback
        )
    }

    private fun sendLocalOtp(
        csrf: String,
        otpType: String,
        phone: String,
        storeType: String,
        currentLatLong: LatLng,
        callback: NoOpApiCallback
    ) {
        // Here the coordinates are joined into one string, e.g. latitude 24.86 and longitude 67.0
        // become "24.86,67.0".
        userRepository.verifyNumber(
            csrf,
            phone,
            otpType,
            storeType,
            "${currentLatLong.latitude},${currentLatLong.longitude}",
            callback
        )
    }
}
