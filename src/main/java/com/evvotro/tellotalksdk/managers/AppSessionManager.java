package com.evvotro.tellotalksdk.managers;

import android.os.SystemClock;

/**
 * Follows the app between foreground and background, as AppLifecycleObserver reports it, and
 * keeps when each move happened.
 */
public class AppSessionManager {
    private static AppSessionManager instance;
    private boolean inForeground;
    private long lastForegroundAt;
    private long lastBackgroundAt;

    public static synchronized AppSessionManager getInstance() {
        if (instance == null) {
            instance = new AppSessionManager();
        }
        return instance;
    }

    public synchronized void onAppForeground() {
        inForeground = true;
        lastForegroundAt = SystemClock.elapsedRealtime();
    }

    public synchronized void onAppBackground() {
        inForeground = false;
        lastBackgroundAt = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isInForeground() {
        return inForeground;
    }

    public synchronized long getLastForegroundAt() {
        return lastForegroundAt;
    }

    public synchronized long getLastBackgroundAt() {
        return lastBackgroundAt;
    }

    private boolean sending;

    /**
     * Whether a chat message is on its way to the server; set while a send runs.
     */
    public synchronized boolean isSending() {
        return sending;
    }

    public synchronized void setSending(boolean sending) {
        this.sending = sending;
    }

    /**
     * Opens the chat with the user (its id and shown name) in the SDK's conversation screen.
     */
    public void openChat(android.app.Activity activity, String userId, String userName) {
        android.content.Intent intent = new android.content.Intent(activity, com.evvotro.tellotalksdk.ui.activities.ConversationActivity.class);
        intent.putExtra(com.evvotro.tellotalksdk.ui.activities.ConversationActivity.EXTRA_DEPARTMENT_ID, userId);
        intent.putExtra(com.evvotro.tellotalksdk.ui.activities.ConversationActivity.EXTRA_DEPARTMENT_NAME, userName);
        activity.startActivity(intent);
    }

    private TelloApiClient client;

    /**
     * The SDK's client, registered when it is built; chat calls made from screens go through it.
     */
    public synchronized void setClient(TelloApiClient client) {
        this.client = client;
    }

    /**
     * Ends the chat on the server; the listener hears whether it ended (false without a client).
     */
    public void endChat(android.content.Context context, String conversationId, String chatId,
                        com.evvotro.tellotalksdk.listeners.OnSuccessListener<Boolean> listener) {
        TelloApiClient current;
        synchronized (this) {
            current = client;
        }
        if (current == null) {
            listener.onSuccess(false);
            return;
        }
        current.EndWebChat(context, com.evvotro.tellotalksdk.utils.Constant.isAgentMsg, chatId, listener);
    }

    /**
     * Stores a message fetched from the server as a received, unread message of its department's
     * conversation, and counts it there as unread.
     */
    public void processMessage(com.evvotro.tellotalksdk.network.module.ChatMessage2 received, String chatId) {
        com.evvotro.tellotalksdk.entities.TTMessage message = new com.evvotro.tellotalksdk.entities.TTMessage();
        message.setMessageId(received.getMessageId());
        message.setMessage(received.getMessage());
        message.setMsgType(received.getMsgType());
        message.setCaption(received.getCaption());
        message.setReplyMsgId(received.getReplyMsgId());
        message.setMsgURL(received.getMsgUrl());
        message.setChatId(chatId);
        message.setContactId(received.getDepartmentId());
        message.setConversationId(received.getDepartmentId());
        message.setDepartmentid(received.getDepartmentId());
        message.setProfileId(received.getProfileId());
        message.setMsgStatus(com.evvotro.tellotalksdk.entities.TTMessage.MsgStatus.RECEIVED);
        message.setMsgDate(received.getMsgDate() > 0 ? new java.util.Date(received.getMsgDate()) : received.getSentDate());
        message.setSystemDate(new java.util.Date());
        message.setDisplayStatus(com.evvotro.tellotalksdk.entities.TTMessage.MsgDisplayStatus.UNREAD.ordinal());
        com.evvotro.tellotalksdk.entities.repository.TTMessageRepository.getInstance().insertMessage(message);

        com.evvotro.tellotalksdk.entities.repository.TTConversationRepository conversations =
                com.evvotro.tellotalksdk.entities.repository.TTConversationRepository.getInstance();
        com.evvotro.tellotalksdk.entities.TTConversation conversation = conversations.getConversationForJid(received.getDepartmentId());
        if (conversation == null) {
            conversation = new com.evvotro.tellotalksdk.entities.TTConversation(received.getDepartmentName(),
                    received.getDepartmentId(), 0, new java.util.Date(), 0, false, null);
        }
        conversation.setHasMessage(true);
        conversation.setLastMessageId(message.getMessageId());
        conversation.setLastMessage(message);
        conversation.setUnreadCount(conversation.getUnreadCount() + 1);
        conversations.updateConversation(conversation);
    }
}
