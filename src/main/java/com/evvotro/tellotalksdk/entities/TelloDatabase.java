/*
 * Declares the Room database over five entity tables at schema version 1, with every Date column
 * mapped by DateConverter. Each abstract method hands out the DAO for one table, and Room supplies
 * the implementation. Changing a stored field of any entity changes the schema, so the version
 * must rise with a matching migration, or the schema check fails on open.
 */
package com.evvotro.tellotalksdk.entities;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evvotro.tellotalksdk.entities.converters.DateConverter;
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao;
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao;

/**
 * The chat SDK's local database: its settings, the account, the departments, their
 * conversations and the messages.
 */
@Database(entities = {Preference.class, TTAccount.class, Department.class, TTConversation.class, TTMessage.class},
        version = 1, exportSchema = false)
@TypeConverters({DateConverter.class})
public abstract class TelloDatabase extends RoomDatabase {
    public abstract PreferenceDao preferenceDao();
    public abstract TTAccountDao accountDao();
    public abstract DepartmentDao departmentDao();
    public abstract TTConversationDao conversationDao();
    public abstract TTMessageDao messageDao();
}
