/*
 * Sends the chatbot message again with the same child and listener once a token refresh succeeds.
 * If the refresh fails, no call is made and the listener gets no result from here.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.entities.ChatbotChild
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.listeners.OnSuccessListener

class SendChatbotRetryListener(private val client: TelloApiClient, private val message: TTMessage, private val child: ChatbotChild, private val listener: OnSuccessListener<Boolean>) :
    OnSuccessListener<Boolean> {

    override fun onSuccess(result: Boolean) {
        if(result)
            client.sendChatBotMessage(message, child, listener)
    }
}
