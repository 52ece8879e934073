/*
 * Declares the Room queries for the conversation table: an insert that replaces any row it
 * conflicts with, a lookup by contact jid, the total unread count and a wipe of every row.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evvotro.tellotalksdk.entities.TTConversation;

@Dao
public interface TTConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConversation(TTConversation conversation);

    @Query("SELECT * FROM conversation WHERE contactJid = :contactJid LIMIT 1")
    TTConversation getConversationForJid(String contactJid);

    /**
     * COALESCE turns the NULL that SUM gives over an empty table into 0.
     */
    @Query("SELECT COALESCE(SUM(unreadCount), 0) FROM conversation")
    int getUnreadCount();

    @Query("DELETE FROM conversation")
    void clearTable();
}
