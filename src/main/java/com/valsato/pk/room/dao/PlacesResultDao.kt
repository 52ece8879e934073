/*
 * Declares the Room operations on the PlacesResult table: insert with replace, update and delete
 * of one row, read all rows, read one by id, count and clear.
 */
package com.valsato.pk.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valsato.pk.models.data.PlacesResult

@Dao
interface PlacesResultDao {
    /**
     * REPLACE makes an insert whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datum: PlacesResult?) : Long?

    @Update
    fun update(datum: PlacesResult?)

    @Delete(entity = PlacesResult::class)
    fun delete(datum: PlacesResult?)

    @Query("SELECT * FROM PlacesResult")
    fun getAll() : List<PlacesResult>?

    @Query("DELETE FROM PlacesResult")
    fun deleteAll()

    @Query("SELECT COUNT(id) FROM PlacesResult")
    fun countPlacesResults() : Int?

    @Query("SELECT * FROM PlacesResult WHERE id =:id")
    fun getById(id: Int) : PlacesResult?
}
