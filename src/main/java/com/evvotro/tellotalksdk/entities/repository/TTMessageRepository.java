package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.TTMessage;

import java.util.List;

/**
 * The stored chat messages: insertMessage stores (or replaces) one, getMessages lists a
 * conversation's messages oldest first.
 */
public class TTMessageRepository {
    private static TTMessageRepository instance;

    public static synchronized TTMessageRepository getInstance() {
        if (instance == null) {
            instance = new TTMessageRepository();
        }
        return instance;
    }

    public void insertMessage(TTMessage message) {
        DaoManager.getInstance().getMessageDao().insertMessage(message);
    }

    public List<TTMessage> getMessages(String conversationId) {
        return DaoManager.getInstance().getMessageDao().getMessagesForConversation(conversationId);
    }

    public TTMessage getMessage(String messageId) {
        return DaoManager.getInstance().getMessageDao().getMessage(messageId);
    }

    /**
     * Stores the message's new state over the stored one.
     */
    public void updateMessage(TTMessage message) {
        DaoManager.getInstance().getMessageDao().insertMessage(message);
    }

    /**
     * The newest stored message of the conversation, or null when it has none.
     */
    public TTMessage getLastMessageOfConversation(String conversationId) {
        List<TTMessage> messages = getMessages(conversationId);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
