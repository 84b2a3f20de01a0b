/*
 * Serves navigation entries, advertising lists and application version records by combining a
 * per-user local database with the network data source. Navigation reads return the cached list
 * when it is non-empty and the channel type matches the one last served, and save a network copy
 * once ten minutes have passed. Advertising reads return stored rows at once and refresh them in a
 * separate scope. Version lookups check the database first and store network records that are
 * newer or were missing. savedChannelType and AppStManager.lastGetNetNavigation are the state
 * shared across calls.
 */
package com.alveren.authcenter

import com.alveren.appst.AppStManager
import com.alveren.appst.FolderManager
import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.authcenter.db.AuthCenterDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AuthRepository {

    private val dataSource = NetDataSource()

    /**
     * Null without a context, so every database call below does nothing. In the signed-in user's
     * folder, read at each use: another user signed in has another.
     */
    private val database
        get() = AuthCenter.context?.get()?.let {
            AuthCenterDatabase.getInstance(
                it,
                FolderManager.getLappDir().path + File.separator + "Lapp.db"
            )
        }

    /**
     * Milliseconds: 10 * 60 * 1000 = 600000, compared against the time since
     * AppStManager.lastGetNetNavigation.
     */
    private val TEN_MINUTES = 10 * 60 * 1000

    /**
     * Channel type of the last non-empty navigation result served, empty until then; only while
     * empty or equal to the request may the cached list be returned.
     */
    private var savedChannelType: String = ""

    suspend fun getNavigation(channelType: String): BaseRes<List<NavigationAppInfo>> =
        coroutineScope {
            // Both queries start together so the network request runs while the cache is read;
            // coroutineScope waits for the network child even when the cached list is returned,
            // and its failure fails the whole call.
            val localDataDeferred = async {
                database?.getNavigationAppInfoDao()?.getAllNavigation()
            }
            val netDataDeferred = async {
                dataSource.getNavigation(channelType)
            }

            // A different channel type skips the cache, since the stored list was saved for the
            // earlier channel.
            if (savedChannelType.isEmpty() || savedChannelType == channelType) {
                localDataDeferred.await()?.let {
                    if (it.isNotEmpty()) {
                        // Older than ten minutes: the cached list is returned, and the network
                        // result is saved in a child launch. coroutineScope waits for that child, so
                        // the caller waits for it too.
                        if (System.currentTimeMillis() - AppStManager.lastGetNetNavigation > TEN_MINUTES) {
                            launch {
                                val netData = netDataDeferred.await()
                                saveNavigation(netData)
                                AppStManager.lastGetNetNavigation =
                                    System.currentTimeMillis()
                            }
                        }
                        savedChannelType = channelType
                        val result = BaseRes<List<NavigationAppInfo>>()
                        result.data = it
                        return@coroutineScope result
                    }
                }
            }

            // The cache is absent, empty or for another channel, so the network answer is used and
            // the timestamp is set even if it holds no data.
            val netData = netDataDeferred.await()
            AppStManager.lastGetNetNavigation = System.currentTimeMillis()
            // As a child, the save also completes before the call returns; saveNavigation ignores
            // null or empty data, so the old cache stays.
            launch {
                saveNavigation(netData)
            }
            // Only a non-empty list records the channel, so a failed fetch leaves the cache usable
            // for the previous channel.
            if (!netData.data.isNullOrEmpty()) {
                savedChannelType = channelType
            }
            val result = BaseRes<List<NavigationAppInfo>>()
            result.code = netData.code
            result.message = netData.message
            result.data = netData.data
            result
        }

    private suspend fun saveNavigation(navigationList: BaseRes<List<NavigationAppInfo>>) {
        navigationList.data?.let { locals ->
            if (locals.isNotEmpty()) {
                database?.getNavigationAppInfoDao()?.let {
                    // Replaces the whole table: every current row is deleted before the new list
                    // goes in, so no stale entries remain.
                    it.deleteAllSync(it.getAllNavigation() ?: emptyList())
                    it.insertSync(locals)
                }
            }
        }
    }

    /**
     * Returns what the database holds now; the refresh started next only affects later calls.
     */
    suspend fun advertising(channelType: String, type: String): List<AdvertisingData>? {
        val advertisingList = database?.getAdvertisingDao()?.getAdvertisingData(type)
        updateAdvertising(channelType, type)
        return advertisingList
    }

    private fun updateAdvertising(channelType: String, type: String) {
        // Launched on its own scope and not awaited, so advertising() never waits for the network.
        AuthCenterScope(Dispatchers.IO).launch {
            val advertisingDao = database?.getAdvertisingDao()
            val netAdvertisingList =
                dataSource.advertising(channelType, type).data
            // This type's rows, the dismissed (notShow) ones included.
            val advertisingMap = advertisingDao?.let { it.getAdvertisingData(type) + it.getAdvertisingData(type, true) }
                ?.associateBy { it.id } ?: emptyMap()
            netAdvertisingList?.forEach {
                // Keeps the user's dismissal: a stored ad with id 5 marked notShow stays hidden
                // when id 5 arrives again from the network.
                advertisingMap[it.id]?.let { local -> it.notShow = local.notShow }
                advertisingDao?.insert(it)
            }
            // Local ads of this type missing from the new list are deleted. A null list deletes
            // nothing, while an empty list deletes all of this type.
            netAdvertisingList?.let { newList ->
                advertisingMap
                    .filterKeys { key -> newList.none { data -> key == data.id } }
                    .values
                    .forEach {
                        advertisingDao?.delete(it)
                    }
            }
        }
    }

    suspend fun updateAdvertising(data: AdvertisingData) {
        database?.getAdvertisingDao()?.update(data)
    }

    suspend fun latestApp(
        channelType: String,
        appId: String,
        userId: String
    ): BaseRes<ApplicationVersion> {
        val result = dataSource.latestApp(channelType, appId, userId)
        val baseRes = BaseRes<ApplicationVersion>()
        // Only the data is set; the network response's code and message are not copied.
        baseRes.data = handAppInfo(result.data, appId)
        return baseRes
    }

    suspend fun appVersionInfo(
        channelType: String,
        appId: String,
        appSysVersion: Int?
    ): BaseRes<ApplicationVersion> {
        val appInfoDao = database?.getAppInfoDao()
        val versionInfo =
            if (appSysVersion != null && appSysVersion != -1) {
                appInfoDao?.getAppInfoByVersion(appId, appSysVersion)
            } else {
                appInfoDao?.getLatestAppInfoById(appId)
            }

        if (versionInfo != null) {
            return BaseRes<ApplicationVersion>().also {
                it.data = versionInfo
            }
        }

        // Cache miss: the network is asked with -1 even when a specific version was requested, and
        // any returned record is stored.
        dataSource.appVersionInfo(channelType, appId, -1).let {
            it.data?.applicationVersion?.let { data ->
                appInfoDao?.insert(data)
            }
            return BaseRes<ApplicationVersion>().also { res ->
                res.code = it.code
                res.message = it.message
                res.data = it.data?.applicationVersion
            }
        }
    }

    /**
     * 版本信息判断
     */
    private suspend fun handAppInfo(
        netData: ApplicationVersion?,
        appId: String
    ): ApplicationVersion? {
        val appInfoDao = database?.getAppInfoDao()
        val localData = appInfoDao?.getLatestAppInfoById(appId)
        // Missing values count as -1: network 3 against no local record gives 3 > -1, so the
        // network record is stored and returned; equal versions keep the local record with fields
        // such as localUrl; both missing returns null.
        val netSysVersion = netData?.app?.appSysVersion ?: -1
        val localSysVersion = (localData?.app?.appSysVersion ?: -1)
        return if (netSysVersion > localSysVersion) {
            netData?.let {
                appInfoDao?.insert(it)
            }
            netData
        } else {
            localData
        }
    }

    fun updateLocalUrl(appId: String, version: Int, localUrl: String, zipLastModified: Long) {
        // Blocks the calling thread until the update finishes; nothing changes if that exact
        // version isn't stored.
        runBlocking {
            database?.getAppInfoDao()?.let {
                it.getAppInfoByVersion(appId, version)?.let { data ->
                    data.app.localUrl = localUrl
                    data.app.zipLastModified = zipLastModified.toString()
                    it.update(data)
                }
            }
        }
    }

    fun update(applicationVersion: ApplicationVersion) {
        // Blocks the calling thread until the database update returns, so callers outside
        // coroutines can use it.
        runBlocking {
            database?.getAppInfoDao()?.update(applicationVersion)
        }
    }
}
