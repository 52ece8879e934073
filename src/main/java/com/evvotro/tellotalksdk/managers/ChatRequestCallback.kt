/*
 * Delivers the chat id from a chat-request form submission to the listener, or null when the call
 * does not succeed. When the error body mentions an invalid token, it asks the client to refresh
 * the token. If the refresh works, it hands the same request and listener back to
 * submitChatRequestForm, so the listener gets only the retry's result.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.ChatRequestResponse
import com.evvotro.tellotalksdk.network.module.FormSubmitRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class ChatRequestCallback(
    private val listener: OnSuccessListener<String>, private val client: TelloApiClient,
    private val request: FormSubmitRequest
) : Callback<ChatRequestResponse> {
    override fun onFailure(call: Call<ChatRequestResponse>, t: Throwable) {
        if (t.message != null) Log.d("TAG", t.message!!)
        listener.onSuccess(null)
    }

    override fun onResponse(call: Call<ChatRequestResponse>, response: Response<ChatRequestResponse>) {
        try {
            if (response.isSuccessful) {
                Log.d("TAG", response.body().toString())
                listener.onSuccess(response.body()!!.chatId)
            } else {
                val errors = response.errorBody()!!
                // Lowercasing the error text lets the check match InvalidToken, INVALIDTOKEN and
                // any other casing alike.
                val errorString = errors.string().lowercase(Locale.getDefault())
                if (errorString.contains("invalidtoken")) {
                    client.DoCallForgetToken(object : OnSuccessListener<Boolean?> {
                        override fun onSuccess(isTokenRefreshed: Boolean?) {
                            onTokenRefreshedForChatRequest(isTokenRefreshed!!)
                        }

                        private fun onTokenRefreshedForChatRequest(isTokenRefreshed: Boolean) {
                            if (isTokenRefreshed) {
                                client.submitChatRequestForm(request, listener)
                            } else {
                                // The refresh failed, so the caller is told that the request
                                // produced no chat id.
                                listener.onSuccess(null)
                            }
                        }
                    })
                } else {
                    // Any other server error also ends with null, and no retry is made.
                    listener.onSuccess(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
