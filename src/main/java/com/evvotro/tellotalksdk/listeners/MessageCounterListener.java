package com.evvotro.tellotalksdk.listeners;

/**
 * Told the number of unread chat messages whenever it changes.
 */
public interface MessageCounterListener {
    void onMessageCounterUpdate(int count);
}
