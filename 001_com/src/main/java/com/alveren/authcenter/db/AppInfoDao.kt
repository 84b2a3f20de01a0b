package com.alveren.authcenter.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.alveren.appst.bean.ApplicationVersion

@Dao
interface AppInfoDao {
    /**
     * REPLACE means a row with an existing primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(applicationVersion: ApplicationVersion)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(applicationVersion: ApplicationVersion)

    @Delete
    suspend fun delete(applicationVersion: ApplicationVersion)

    /**
     * Highest version stored for the application; null when none exists.
     */
    @Query("select * from tbl_application_version where applicationId = :appId order by version desc limit 1")
    suspend fun getLatestAppInfoById(appId: String): ApplicationVersion?

    @Query("select * from tbl_application_version where versionId = :appId and version = :version order by version desc limit 1")
    suspend fun getAppInfoByVersion(appId: String, version: Int): ApplicationVersion?

    @Query("select * from tbl_application_version where applicationId = :appId and status = 4 order by version limit 1")
    fun getLatestAppInfoLiveDataById(appId: String): LiveData<ApplicationVersion?>

    /**
     * Matches on the versionId column, not applicationId, and re-emits whenever the table changes.
     */
    @Query("select * from tbl_application_version where versionId = :appId and version = :version order by version desc limit 1")
    fun getLatestAppInfoLiveDataByVersion(appId: String, version: Int): LiveData<ApplicationVersion?>
}
