/*
 * Defines one-step schema upgrades from version 1 to 2, 2 to 3 and 3 to 4, each running a single
 * SQL statement. Each step must leave its table in the shape that AppDatabase_Impl validates.
 */
package com.valsato.pk.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Without IF NOT EXISTS, this statement fails if RecentDestination already exists. The FLOAT
 * columns get REAL affinity, which the validation accepts.
 */
private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `RecentDestination` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`trip_id` TEXT, " +
                    "`pick_lat` FLOAT, " +
                    "`pick_lng` FLOAT, " +
                    "`pick_address` TEXT, " +
                    "`real_pick_lat` FLOAT, " +
                    "`real_pick_lng` FLOAT, " +
                    "`real_pick_address` TEXT, " +
                    "`drop_lat` FLOAT, " +
                    "`drop_lng` FLOAT, " +
                    "`drop_address` TEXT, " +
                    "`selected_count` INTEGER NOT NULL, " +
                    "`created_at` INTEGER NOT NULL)"
        )
    }
}

/**
 * Existing PlacesResult rows get NULL in restaurantId, which is allowed because the column is
 * validated as nullable TEXT.
 */
private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `PlacesResult` ADD COLUMN `restaurantId` TEXT"
        )
    }
}

/**
 * Existing rows get NULL in displayTag. This step assumes version 3 already has PlacesResult.
 */
private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `PlacesResult` ADD COLUMN `displayTag` TEXT"
        )
    }
}

/**
 * These properties expose the private objects read-only, and each getter returns the same instance
 * on every call.
 */
val migration1To2: Migration get() = MIGRATION_1_2
val migration2To3: Migration get() = MIGRATION_2_3
val migration3To4: Migration get() = MIGRATION_3_4
