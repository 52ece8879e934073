/*
 * Requests a CSRF token for a phone number and country code by handing the arguments and the
 * callback, unchanged, to GeneralRepository.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import network.errors.ResponseCallback

class CsrfTokenUseCaseImpl(override val repository: GeneralRepository) : CsrfTokenUseCase {
    override fun requestCsrfToken(
        phone: String,
        countryCode: String,
        callback: ResponseCallback<CsrfTokenResponse>
    ) {
        repository.requestCsrfToken(phone, countryCode, callback)
    }
}
