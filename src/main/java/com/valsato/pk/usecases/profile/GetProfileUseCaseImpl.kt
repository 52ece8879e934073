/*
 * Wraps a callback-based repository call in a callbackFlow. Each collection passes
 * repository.getTripStatus a ProfileCallback bound to the flow's channel, and the block runs on
 * Dispatchers.IO.
 */
package com.valsato.pk.usecases.profile

import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.models.response.GetProfileResponse
import com.valsato.pk.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class GetProfileUseCaseImpl(override val repository: UserRepository) : GetProfileUseCase {
    override fun requestUserProfile(
        id: String,
        tokenId: String
    ): Flow<ResponseState<GetProfileResponse>> {
        return callbackFlow {
            val handler = ProfileCallback(this)
            repository.getTripStatus(handler, id, tokenId)
            // Suspends until the channel closes or the collector cancels; callbackFlow throws if
            // its block returns without this.
            awaitClose()
        }.flowOn(Dispatchers.IO)
    }
}
