/*
 * Room DAO for the AppInfo table, which holds ApplicationVersion rows keyed by appId and
 * appSysVersion. Writes are suspend calls. Reads come either as one-shot suspend lookups or as
 * LiveData that Room re-queries when the table changes. Each lookup yields at most one row, or
 * null when nothing matches.
 */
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
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(applicationVersion: ApplicationVersion)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(applicationVersion: ApplicationVersion)

    @Delete
    suspend fun delete(applicationVersion: ApplicationVersion)

    /**
     * The highest appSysVersion wins: if an appId has rows at versions 3 and 5, this returns the
     * version 5 row regardless of its appStatus.
     */
    @Query("select * from AppInfo where appId = :appId order by appSysVersion desc limit 1")
    suspend fun getLatestAppInfoById(appId: String): ApplicationVersion?

    @Query("select * from AppInfo where appId = :appId and appSysVersion = :version limit 1")
    suspend fun getAppInfoByVersion(appId: String, version: Int): ApplicationVersion?

    @Query("select * from AppInfo where appId = :appId and appStatus = 4 order by appSysVersion desc limit 1")
    fun getLatestAppInfoLiveDataById(appId: String): LiveData<ApplicationVersion?>

    /**
     * Matches on appId and appSysVersion, and re-emits whenever the table changes.
     */
    @Query("select * from AppInfo where appId = :appId and appSysVersion = :version limit 1")
    fun getLatestAppInfoLiveDataByVersion(appId: String, version: Int): LiveData<ApplicationVersion?>
}
