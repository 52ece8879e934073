/*
 * Room DAO for key-value settings: insertValue replaces any row with the same key, updateValue and
 * deleteValue match by key, and getValue returns the row for a key or null.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvotro.tellotalksdk.entities.Preference;

@Dao
public interface PreferenceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertValue(Preference preference);

    @Update
    void updateValue(Preference preference);

    @Delete
    void deleteValue(Preference preference);

    @Query("SELECT * FROM preferences WHERE `key` = :key LIMIT 1")
    Preference getValue(String key);
}
