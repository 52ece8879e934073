/*
 * Maps a status call onto one Boolean for the listener: a successful response with a body passes
 * on the server's isSuccess flag, and anything else passes the opposite of expectedResult.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BooleanResultCallback(
    private val listener: OnSuccessListener<Boolean?>,
    private val expectedResult: Boolean
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        // With expectedResult true, a network failure reports false, and with expectedResult false
        // it reports true.
        listener.onSuccess(!expectedResult)
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            listener.onSuccess(body.isSuccess)
        } else {
            listener.onSuccess(!expectedResult)
        }
    }
}
