/*
 * Handles the reply to sending a chatbot message. A 200 reply whose ackType is "Sent" marks the
 * message SENT, and any other successful reply marks it ERROR. In both cases dptType is set to "2"
 * before the message is saved. An "invalidtoken" error refreshes the token and lets
 * SendChatbotRetryListener send it again. Other error replies and network failures mark the
 * message ERROR, save it and report false.
 */
package com.evvotro.tellotalksdk.managers

import android.util.Log
import com.evvotro.tellotalksdk.entities.ChatbotChild
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository
import com.evvotro.tellotalksdk.listeners.OnSuccessListener
import com.evvotro.tellotalksdk.network.module.MessageAck
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendChatbotCallback(private val listener: OnSuccessListener<Boolean>, private val message: TTMessage, private val client: TelloApiClient, private val child: ChatbotChild) : Callback<MessageAck> {

    override fun onFailure(call: Call<MessageAck>, t: Throwable) {
        val msg = t.message
        if (msg != null)
            Log.d("TAG", msg)
        listener.onSuccess(false)
        message.msgStatus = TTMessage.MsgStatus.ERROR
        TTMessageRepository.getInstance().updateMessage(message)
    }

    override fun onResponse(call: Call<MessageAck>, response: Response<MessageAck>) {
        try {
            if (response.isSuccessful) {
                listener.onSuccess(true)
                val ack = response.body()
                Log.d("TAG", ack.toString())
                // isSuccessful accepts the whole 2xx range, so a 201 or 204 reply passes the check
                // above but is marked ERROR here.
                if (response.code() == 200) {
                    // For a 200 reply with no body the !! throws. The catch only prints the trace,
                    // so the message is neither updated nor saved.
                    if (ack!!.ackType == "Sent") {
                        message.msgStatus = TTMessage.MsgStatus.SENT
                    } else {
                        message.msgStatus = TTMessage.MsgStatus.ERROR
                    }
                } else {
                    message.msgStatus = TTMessage.MsgStatus.ERROR
                }
                message.dptType = "2"
                TTMessageRepository.getInstance().updateMessage(message)
            } else {
                val err = response.errorBody()!!.string().lowercase(Locale.getDefault())
                if (err.contains("invalidtoken"))
                    client.DoCallForgetToken(SendChatbotRetryListener(client, message, child, listener))
                else {
                    listener.onSuccess(false)
                    message.msgStatus = TTMessage.MsgStatus.ERROR
                    TTMessageRepository.getInstance().updateMessage(message)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
