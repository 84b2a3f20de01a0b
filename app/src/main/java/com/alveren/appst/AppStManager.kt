/*
 * Singleton that implements IAppSt by forwarding each suspend call to a delegate registered
 * through setAppSt, and holds the base URL, host platform id and company code set by init. Until a
 * delegate is registered, query calls return null and update calls finish as no-ops. logout is the
 * only override that does not reach the delegate: it just resets lastGetNetNavigation to -1.
 */
package com.alveren.appst

import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.AppVersionInfo
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.net.NetModuleConfig
import kotlin.jvm.JvmStatic

object AppStManager : IAppSt {

    /**
     * 服务中台的地址
     */
    var baseUrl: String = "https://appst.sit.example"


    /**
     * Returns an empty string when the net module configuration or its channel id is null.
     */
    fun channelType(): String {
        return NetModuleConfig.netConfiguration?.channelId ?: ""
    }


    /**
     * Receives every forwarded call; stays null until setAppSt runs, and a later call replaces it.
     */
    private var appSt: IAppSt? = null

    @JvmStatic
    fun setAppSt(appSt: IAppSt) {
        this.appSt = appSt
    }

    var hostPlatformId: String = ""

    var companyCode: String = ""


    /**
     * A null companyCode is stored as an empty string, and baseUrl overwrites the default address.
     */
    @JvmStatic
    fun init(hostPlatformId: String, companyCode: String?, baseUrl: String) {
        this.hostPlatformId = hostPlatformId
        this.companyCode = companyCode ?: ""
        this.baseUrl = baseUrl
    }


    override suspend fun getNavigation(): BaseRes<MutableList<NavigationAppInfo>>? {
        return appSt?.getNavigation()
    }

    override suspend fun advertising(type: String): List<AdvertisingData>? {
        return appSt?.advertising(type)
    }

    /**
     * The Elvis to Unit lets this finish as a no-op when no delegate is set; the other update
     * methods use the same pattern.
     */
    override suspend fun updateAdvertising(data: AdvertisingData) {
        return appSt?.updateAdvertising(data) ?: Unit
    }


    override suspend fun update(applicationVersion: ApplicationVersion) {
        return appSt?.update(applicationVersion) ?: Unit
    }

    /**
     * Does not call the delegate's logout, so its own logout logic never runs from here.
     */
    override fun logout() {
        lastGetNetNavigation = -1
    }

    /**
     * Starts at -1, and logout sets it back to -1.
     */
    var lastGetNetNavigation: Long = -1

    override suspend fun latestApp(appId: String, userId: String): BaseRes<ApplicationVersion>? {
        return appSt?.latestApp(appId, userId)
    }

    override suspend fun appVersionInfo(
        appId: String,
        appSysVersion: Int?
    ): BaseRes<ApplicationVersion>? {
        return appSt?.appVersionInfo(appId, appSysVersion)
    }

    override suspend fun updateLocalUrl(
        appId: String,
        version: Int,
        localUrl: String,
        zipLastModified: Long
    ) {
        return appSt?.updateLocalUrl(appId, version, localUrl, zipLastModified) ?: Unit
    }

    override suspend fun update(appVersionInfo: AppVersionInfo) {
        return appSt?.update(appVersionInfo) ?: Unit
    }
}
