package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.TTConversation;

/**
 * The stored conversations: getConversationForJid finds one by its contact jid (null when none),
 * updateConversation stores its new state.
 */
public class TTConversationRepository {
    private static TTConversationRepository instance;

    public static synchronized TTConversationRepository getInstance() {
        if (instance == null) {
            instance = new TTConversationRepository();
        }
        return instance;
    }

    public TTConversation getConversationForJid(String contactJid) {
        return DaoManager.getInstance().getConversationDao().getConversationForJid(contactJid);
    }

    public void updateConversation(TTConversation conversation) {
        DaoManager.getInstance().getConversationDao().insertConversation(conversation);
    }
}
