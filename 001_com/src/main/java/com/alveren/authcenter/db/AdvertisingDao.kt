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
     * Defaults select adType "1" rows that are shown and whose status is not 4, with the earliest
     * startTime first.
     */
    @Query("select * from tbl_advertising where adType = :type and notShow = :notShow and status != :status order by startTime")
    suspend fun getAdvertisingData(type: String = "1", notShow: Boolean = false, status: Int = 4): List<AdvertisingData>

    /**
     * Same filter as the defaults above, but across every adType.
     */
    @Query("select * from tbl_advertising where notShow = 0 and status != 4 order by startTime")
    suspend fun getAllAdvertisingData(): List<AdvertisingData>
}
