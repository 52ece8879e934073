/*
 * Records the result of sending one message over the web API and releases the session's sending
 * flag. The message is marked SENT only for a 200 reply whose ack type is Sent, or else ERROR, and
 * it is saved in both cases. An invalid-token error refreshes the token and resends the same
 * message through sendWebMessage, and the flag is left as it was for that retry. The failure,
 * error and failed-refresh branches clear the flag.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.MessageAck
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class WebMessageSendCallback(
    private val message: TTMessage,
    private val client: TelloApiClient,
    private val recipient: String,
    private val sender: String,
    private val tokenId: String?
) :
    Callback<MessageAck> {
    override fun onFailure(call: Call<MessageAck>, t: Throwable) {
        if (t.message != null) Log.d("TAG", t.message!!)
        message.msgStatus = TTMessage.MsgStatus.ERROR
        TTMessageRepository.getInstance().updateMessage(message)
        AppSessionManager.getInstance().setSending(false)
    }

    override fun onResponse(call: Call<MessageAck>, response: Response<MessageAck>) {
        try {
            if (response.isSuccessful) {
                val ack = response.body()
                Log.d("TAG", ack.toString())
                // A successful call with any other code, such as 201 with ack type Sent, or with
                // any other ack type, is marked ERROR.
                if (response.code() == 200 && ack!!.ackType == "Sent") {
                    message.msgStatus = TTMessage.MsgStatus.SENT
                     message.msgDate = ack.messageTime
                } else {
                    message.msgStatus = TTMessage.MsgStatus.ERROR
                    // The server's message time is kept even when the send is marked as failed.
                    message.msgDate = ack!!.messageTime
                }
                TTMessageRepository.getInstance().updateMessage(message)
                AppSessionManager.getInstance().setSending(false)

            } else {
                val errors = response.errorBody()!!
                val errorString = errors.string().lowercase(Locale.getDefault())
                if (errorString.contains("invalidtoken")) {
                    client.DoCallForgetToken(object : OnSuccessListener<Boolean?> {
                        override fun onSuccess(isTokenRefreshed: Boolean?) {
                            onTokenRefreshedForWebMessage(isTokenRefreshed!!)
                        }

                        private fun onTokenRefreshedForWebMessage(isTokenRefreshed: Boolean) {
                            if (isTokenRefreshed) {
                                client.sendWebMessage(recipient, sender, message, tokenId)
                            } else {
                                // After a failed refresh, the message keeps its current status and
                                // only the flag is cleared.
                                AppSessionManager.getInstance().setSending(false)
                            }
                        }
                    })
                } else {
                    message.msgStatus = TTMessage.MsgStatus.ERROR
                    TTMessageRepository.getInstance().updateMessage(message)
                    AppSessionManager.getInstance().setSending(false)
                }
            }
        } catch (e: Exception) {
            // Clearing the flag here keeps a thrown exception, such as a missing ack body, from
            // leaving sending set.
            AppSessionManager.getInstance().setSending(false)
            e.printStackTrace()
        }
    }
}
