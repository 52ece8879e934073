/*
 * Contract for signing in with an OTP code and phone through a UserRepository, with the result
 * reported to the callback.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository

interface OtpLoginUseCase {
    val repository: UserRepository

    fun loginWithOtp(otpCode: String, phone: String, handler: NoOpApiCallback, isGoogle: Boolean)
}
