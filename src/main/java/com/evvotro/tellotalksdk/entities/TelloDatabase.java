package com.evvotro.tellotalksdk.entities;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evvotro.tellotalksdk.entities.converters.DateConverter;
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao;

/**
 * The chat SDK's local database: its settings, the account, the departments and their
 * conversations.
 */
@Database(entities = {Preference.class, TTAccount.class, Department.class, TTConversation.class},
        version = 1, exportSchema = false)
@TypeConverters({DateConverter.class})
public abstract class TelloDatabase extends RoomDatabase {
    public abstract PreferenceDao preferenceDao();
    public abstract TTAccountDao accountDao();
    public abstract DepartmentDao departmentDao();
    public abstract TTConversationDao conversationDao();
}
