/*
 * Contract for loading a user's profile by id and token through a UserRepository. The answers come
 * as a Flow of response states.
 */
package com.valsato.pk.usecases.profile

import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.models.response.GetProfileResponse
import com.valsato.pk.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

interface GetProfileUseCase {
    val repository: UserRepository

    fun requestUserProfile(id: String, tokenId: String): Flow<ResponseState<GetProfileResponse>>
}
