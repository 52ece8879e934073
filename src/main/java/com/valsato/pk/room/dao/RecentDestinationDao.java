/*
 * Stores the destinations the user has picked, with queries that fold repeats of one drop address
 * together and a purge by age.
 */
package com.valsato.pk.room.dao;

import androidx.room.Delete;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Dao;

import com.valsato.pk.models.data.RecentDestination;

import androidx.annotation.NonNull;

import java.util.List;

@Dao
public interface RecentDestinationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull RecentDestination recentDestination);

    @NonNull
    @Query("SELECT * FROM RecentDestination")
    List<RecentDestination> getAll();

    /**
     * With GROUP BY drop_address, SQLite returns one row per address, taken from an arbitrary
     * member of the group, so selected_count comes from that row; ORDER BY sorts those rows and
     * LIMIT keeps at most three.
     */
    @NonNull
    @Query("SELECT * FROM RecentDestination GROUP BY drop_address ORDER BY selected_count DESC LIMIT 3")
    List<RecentDestination> getTopDestinations();

    @NonNull
    @Query("SELECT * FROM RecentDestination GROUP BY drop_address")
    List<RecentDestination> getGroupedDestinations();

    /**
     * The bound is inclusive: a row whose created_at equals time is deleted too.
     */
    @Query("DELETE FROM RecentDestination WHERE created_at <= :time")
    void deleteOlderThan(long time);

    @Update
    void update(@NonNull RecentDestination recentDestination);
}
