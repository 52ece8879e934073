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
}
