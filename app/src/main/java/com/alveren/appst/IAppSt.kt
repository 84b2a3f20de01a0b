/*
 * Contract for navigation lists, advertising queries and updates, and application version lookups
 * and records. Queries suspend and return nullable results. Both update methods, logout and
 * updateLocalUrl have empty default bodies, so an implementer must supply only getNavigation,
 * advertising, updateAdvertising, latestApp and appVersionInfo.
 */
package com.alveren.appst

import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.AppVersionInfo
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo

interface IAppSt {
    suspend fun getNavigation(): BaseRes<MutableList<NavigationAppInfo>>?

    suspend fun advertising(type: String = "1"): List<AdvertisingData>?

    suspend fun updateAdvertising(data: AdvertisingData)


    suspend fun update(applicationVersion: ApplicationVersion) {}

    fun logout() {}

    suspend fun latestApp(appId: String, userId: String): BaseRes<ApplicationVersion>?


    /***
     * @param appId : appid
     * @param appSysVersion : 版本号
     */
    suspend fun appVersionInfo(
        appId: String,
        appSysVersion: Int? = null
    ): BaseRes<ApplicationVersion>?


    /***
     * @param appId : appid
     * @param version : 版本号
     * @param localUrl : 本地路径，不是url
     */
    suspend fun updateLocalUrl(appId: String, version: Int, localUrl: String, zipLastModified: Long) {}
    /**
     * Without an override, version info updates are silently ignored.
     */
    suspend fun update(appVersionInfo: AppVersionInfo) {}
}
