package com.evvotro.tellotalksdk.entities.repository;

import android.content.Context;

import androidx.room.Room;

import com.evvotro.tellotalksdk.TelloApplication;
import com.evvotro.tellotalksdk.entities.TelloDatabase;
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao;
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao;

/**
 * Opens the SDK's database once per process and hands out its DAOs. The repositories read and
 * write synchronously, so queries are allowed on the main thread.
 */
public class DaoManager {
    private static final String DATABASE_NAME = "tellotalk.db";
    private static DaoManager instance;
    private final TelloDatabase database;

    private DaoManager(Context context) {
        database = Room.databaseBuilder(context.getApplicationContext(), TelloDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized void instantiate(Context context) {
        if (instance == null) {
            instance = new DaoManager(context);
        }
    }

    /**
     * Opens the database from the application when nothing has instantiated it yet.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instantiate(TelloApplication.instance);
        }
        return instance;
    }

    public PreferenceDao getPreferenceDao() {
        return database.preferenceDao();
    }

    public TTAccountDao getAccountDao() {
        return database.accountDao();
    }

    public DepartmentDao getDepartmentDao() {
        return database.departmentDao();
    }

    public TTConversationDao getConversationDao() {
        return database.conversationDao();
    }

    public TTMessageDao getMessageDao() {
        return database.messageDao();
    }

    /**
     * Empties every table; Room refuses this on the main thread.
     */
    public void clearAllTables() {
        database.clearAllTables();
    }
}
