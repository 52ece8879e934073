/*
 * Carries settings as KeyValueData, starting from a default instance rather than null.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class PassengerSettingsResponse (
    var data: KeyValueData? = KeyValueData()
) : BaseResponse()
