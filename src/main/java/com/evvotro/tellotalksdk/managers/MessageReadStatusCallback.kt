/*
 * Applies the server's receipt list after read statuses were sent. When markAsRead is set, each
 * returned message id that is found locally is marked READ_AND_ACK and saved. An error body that
 * contains an invalid-token marker triggers a token refresh, after which the same receipts and
 * flag are sent again through updateReadStatuses. A failed refresh or any other error leaves local
 * messages as they were.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.MessageReceipt2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class MessageReadStatusCallback(
    private val markAsRead: Boolean,
    private val client: TelloApiClient, private val receipts: List<MessageReceipt2>
) : Callback<List<MessageReceipt2?>> {
    override fun onFailure(call: Call<List<MessageReceipt2?>>, t: Throwable) {
        if (t.message != null) Log.d("TAG", t.message!!)
    }

    override fun onResponse(call: Call<List<MessageReceipt2?>>, response: Response<List<MessageReceipt2?>>) {
        try {
            val docketResponses = response.body()
            // An empty list from a successful call falls into the else branch, where errorBody is
            // null, so the method returns without changing anything.
            if (response.isSuccessful && docketResponses != null && docketResponses.size > 0) {
                for (serverCustomerResponse in docketResponses) {
                    val message = TTMessageRepository.getInstance()
                        .getMessage(serverCustomerResponse?.messageId)
                    // With markAsRead false, the loop looks messages up but never changes them.
                    if (message != null && markAsRead) {
                        // The enum's ordinal is what gets stored, so the order of the enum's
                        // constants decides the saved number.
                        message.displayStatus = TTMessage.MsgDisplayStatus.READ_AND_ACK.ordinal
                        TTMessageRepository.getInstance().updateMessage(message)
                    }
                }
            } else {
                val errors = response.errorBody() ?: return
                val errorString = errors.string().lowercase(Locale.getDefault())
                if (errorString.contains("invalidtoken")) {
                    client.DoCallForgetToken(object : OnSuccessListener<Boolean?> {
                        override fun onSuccess(isTokenRefreshed: Boolean?) {
                            onTokenRefreshedForStatus(isTokenRefreshed!!)
                        }

                        private fun onTokenRefreshedForStatus(isTokenRefreshed: Boolean) {
                            if (isTokenRefreshed) {
                                client.updateReadStatuses(receipts, markAsRead)
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
