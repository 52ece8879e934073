/*
 * Declares the Room queries for the messages table: an insert that replaces conflicting rows, a
 * conversation's messages ordered by msgDate ascending, and one message by id.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evvotro.tellotalksdk.entities.TTMessage;

import java.util.List;

@Dao
public interface TTMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(TTMessage message);

    /**
     * Ascending order puts the newest message last, which getLastMessageOfConversation depends on.
     */
    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY msgDate ASC")
    List<TTMessage> getMessagesForConversation(String conversationId);

    @Query("SELECT * FROM messages WHERE messageId = :messageId LIMIT 1")
    TTMessage getMessage(String messageId);
}
