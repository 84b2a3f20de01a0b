/*
 * Room DAO for NavigationAppInfo rows, looked up by tabId. Writes come in suspend and blocking
 * pairs. The blocking ones must run off the main thread, because the database builder does not
 * allow main-thread queries.
 */
package com.alveren.authcenter.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.alveren.appst.bean.NavigationAppInfo

@Dao
interface NavigationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(navigation: List<NavigationAppInfo>)

    /**
     * REPLACE removes any row whose primary key or unique index collides with a new row, then
     * inserts the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSync(navigation: List<NavigationAppInfo>)

    @Delete
    suspend fun deleteAll(navigation: List<NavigationAppInfo>)

    @Delete
    fun deleteAllSync(navigation: List<NavigationAppInfo>)

    /**
     * LiveData re-emits whenever NavigationAppInfo changes.
     */
    @Query("select * from NavigationAppInfo")
    fun getAllNavigationLiveData(): LiveData<List<NavigationAppInfo>>

    /**
     * Declared nullable, but Room returns an empty list when the table has no rows.
     */
    @Query("select * from NavigationAppInfo")
    suspend fun getAllNavigation(): List<NavigationAppInfo>?

    @Query("select * from NavigationAppInfo where tabId= :tabId")
    fun getNavigationByTabIdLiveData(tabId: String): LiveData<NavigationAppInfo?>

    /**
     * Filters on the tabId column.
     */
    @Query("select * from NavigationAppInfo where tabId= :tabId")
    suspend fun getNavigationByTabId(tabId: String): NavigationAppInfo?

    @Query("select appId from NavigationAppInfo where tabId=:tabId")
    suspend fun getNavigationAppId(tabId: String): String?
}
