/*
 * Room access for cached PlacesResult rows: count, lookup by id, list all, update, delete one and
 * clear the table.
 */
package com.valsato.pk.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valsato.pk.models.data.PlacesResult;

import java.util.List;

@Dao
public interface PlacesResultDao {

    @Update
    void update(PlacesResult result);

    @Query("SELECT COUNT(id) FROM PlacesResult")
    Integer countPlacesResults();

    @Query("SELECT * FROM PlacesResult WHERE id =:itemId")
    PlacesResult getById(int itemId);

    @Delete
    void delete(PlacesResult result);

    /**
     * REPLACE deletes any row with the same primary key and writes this one, so the call works as
     * an upsert; the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(PlacesResult result);

    @Query("SELECT * FROM PlacesResult")
    List<PlacesResult> getAll();

    @Query("DELETE FROM PlacesResult")
    void deleteAll();
}
