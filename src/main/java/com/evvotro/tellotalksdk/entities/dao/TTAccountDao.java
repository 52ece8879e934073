/*
 * Room DAO for the account table: insertAccount replaces any row with the same userName,
 * getAccount returns the first row SQLite yields or null, and clearTable empties the table.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evvotro.tellotalksdk.entities.TTAccount;

@Dao
public interface TTAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccount(TTAccount account);

    @Query("SELECT * FROM accounts LIMIT 1")
    TTAccount getAccount();

    @Query("DELETE FROM accounts")
    void clearTable();
}
