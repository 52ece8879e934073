/*
 * Logs a user in with an OTP code by delegating to UserRepository.login, with the platform always
 * sent as android.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository

class OtpLoginUseCaseImpl(override val repository: UserRepository) : OtpLoginUseCase {

    override fun loginWithOtp(
        otpCode: String,
        phone: String,
        handler: NoOpApiCallback,
        isGoogle: Boolean
    ) {
        // The isGoogle flag picks the OS label sent to login: true gives google, false gives
        // huawei.
        val userOs: String = if (isGoogle) "google" else "huawei"
        repository.login(handler, phone, otpCode, "android", userOs)
    }
}
