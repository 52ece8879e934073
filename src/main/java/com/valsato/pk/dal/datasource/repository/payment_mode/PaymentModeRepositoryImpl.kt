/*
 * Fetches the payment modes from the default backend through NetworkHelper's safeApiCall and hands
 * back the ApiResult it produces, which the declared type allows to be null.
 */
package com.valsato.pk.dal.datasource.repository.payment_mode

import com.valsato.pk.dal.dataclass.response.PaymentModeResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

class PaymentModeRepositoryImpl : NetworkHelper(), PaymentModeApi {

    override suspend fun getPaymentModes(token: String,language:String): ApiResult<PaymentModeResponse>? = safeApiCall {
        Backend.getDefaultBackend().getPaymentMode()
    }
}
