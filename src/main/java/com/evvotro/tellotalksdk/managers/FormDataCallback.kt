/*
 * Delivers a form-data reply to the listener. A successful reply passes its body on. An error body
 * that mentions an invalid token starts a token refresh, whose listener asks for the form data
 * again with the same token and listener. Any other error, or a transport failure, yields null.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.FormDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class FormDataCallback(
    private val listener: OnSuccessListener<FormDataResponse?>,
    private val client: TelloApiClient,
    private val token: String
) :
    Callback<FormDataResponse?> {

    override fun onResponse(
        call: Call<FormDataResponse?>,
        response: Response<FormDataResponse?>
    ) {
        try {
            if (response.isSuccessful) {
                listener.onSuccess(response.body())
            } else {
                val errorBody: String = response.errorBody()!!.string()
                // Lowercasing the body first makes the match ignore case, so both "InvalidToken"
                // and "INVALIDTOKEN" start a refresh.
                if (errorBody.lowercase(Locale.getDefault()).contains("invalidtoken")) {
                    client.DoCallForgetToken(TokenRetryListener(client, token, listener))
                } else {
                    listener.onSuccess(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(
        call: Call<FormDataResponse?>,
        throwable: Throwable
    ) {
        if (throwable.message != null) Log.d("TAG", throwable.message!!)
        listener.onSuccess(null)
    }
}
