/*
 * Contract for a suspending relogin-delete request by id and token on an AuthRepository. The
 * results come as a Flow of response states.
 */
package com.valsato.pk.usecases.authentications

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.dal.datasource.repository.AuthRepository
import kotlinx.coroutines.flow.Flow

interface ReloginDeleteUseCase {
    val repository: AuthRepository

    suspend fun requestDeleteRelogin(id: String, token: String): Flow<ResponseState<BaseResponse>>
}
