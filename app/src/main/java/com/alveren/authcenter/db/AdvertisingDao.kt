/*
 * Room DAO for the Advertising table. It provides suspend insert, update and delete of
 * AdvertisingData rows. Two queries return rows ordered by weight: one filters by type, visibility
 * and status, and one returns every shown row whose status is not 4.
 */
package com.alveren.authcenter.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.alveren.appst.bean.AdvertisingData

@Dao
interface AdvertisingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: AdvertisingData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: AdvertisingData)

    @Delete
    suspend fun delete(data: AdvertisingData)

    @Delete
    suspend fun delete(list: List<AdvertisingData>)

    /**
     * Defaults select type "1" rows that are shown and whose status is not 4, by weight.
     */
    @Query("select * from Advertising where type = :type and notShow = :notShow and status != :status order by weight")
    suspend fun getAdvertisingData(type: String = "1", notShow: Boolean = false, status: Int = 4): List<AdvertisingData>

    /**
     * Uses the same visibility and status filter as the defaults of getAdvertisingData, but has no
     * type condition, so it returns rows of every type.
     */
    @Query("select * from Advertising where notShow = 0 and status != 4 order by weight")
    suspend fun getAllAdvertisingData(): List<AdvertisingData>
}
