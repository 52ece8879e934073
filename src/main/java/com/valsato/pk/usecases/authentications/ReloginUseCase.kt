/*
 * Contract for a relogin request built from phone, device id and regId on an AuthRepository. The
 * answers come as a Flow of response states.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.dal.dataclass.response.authentication.ReloginResponse
import com.valsato.pk.dal.datasource.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

interface ReloginUseCase {
    val repository: AuthRepository

    fun requestRelogin(phone: String, deviceID: String, regId: String): Flow<ResponseState<ReloginResponse>>
}
