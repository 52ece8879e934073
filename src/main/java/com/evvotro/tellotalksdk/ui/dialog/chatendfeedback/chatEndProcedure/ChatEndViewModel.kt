package com.evvotro.tellotalksdk.ui.dialog.chatendfeedback.chatEndProcedure

import androidx.lifecycle.ViewModel
import com.evvotro.tellotalksdk.entities.TTMessage
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository

/**
 * Keeps the chat-end dialog's work: the closing message it adds to the conversation.
 */
class ChatEndViewModel : ViewModel() {

    fun addMessage(message: TTMessage) {
        TTMessageRepository.getInstance().insertMessage(message)
    }
}
