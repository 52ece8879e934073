/*
 * Contract for requesting a CSRF token for a phone and country code through a GeneralRepository.
 * The result arrives through the callback.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import network.errors.ResponseCallback

interface CsrfTokenUseCase {
    val repository: GeneralRepository

    fun requestCsrfToken(phone: String, countryCode: String, callback: ResponseCallback<CsrfTokenResponse>)
}
