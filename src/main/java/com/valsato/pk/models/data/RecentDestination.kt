/*
 * Defines a Room table row that stores a trip's pickup, actual pickup and drop coordinates with a
 * selection count and creation time.
 */
package com.valsato.pk.models.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each embedded Coordinates gets its own column prefix so the three sets of fields do not clash;
 * id 0 lets Room assign the key on insert.
 */
@Entity(tableName = "RecentDestination")
data class RecentDestination(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "trip_id") var tripId: String? = null,
    @Embedded(prefix = "pick_") var pickData: Coordinates? = null,
    @Embedded(prefix = "real_pick_") var realPickData: Coordinates? = null,
    @Embedded(prefix = "drop_") var dropData: Coordinates? = null,
    @ColumnInfo(name = "selected_count") var count: Int = 0,
    @ColumnInfo(name = "created_at") var createAt: Long = System.currentTimeMillis()
)
