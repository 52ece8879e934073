/*
 * Room entity that maps a string key to a string value in the preferences table.
 */
package com.evvotro.tellotalksdk.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One key/value row of the SDK's settings; PreferenceManager stores every value as text.
 */
@Entity(tableName = "preferences")
public class Preference {
    /**
     * The key is the non-null primary key, so each key has at most one row.
     */
    @PrimaryKey
    @NonNull
    private String key;
    private String value;

    /**
     * Room can build rows with this constructor because its parameter names match the two fields.
     */
    public Preference(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
