package com.alveren.waltz.core

import com.alveren.appst.AppStManager
import com.alveren.appst.IAppSt
import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.App
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.Config
import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.appst.bean.TabIcons
import com.alveren.authcenter.AuthCenter
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * The app store for the light-app tests, set into AppStManager as the app sets AuthCenter (which keeps the
 * first server of the whole run): every app is the stand-in server's lapp.demo package, version 2, with the
 * local copy the app records; the home tab "work" shows "lapp.work".
 */
class LappStore(private val baseUrl: String) : IAppSt {

    private val demo = JSONObject(URL("$baseUrl/waltz/lapp/list?hostAppId=coco").readText()).getJSONArray("data")
        .let { apps -> (0 until apps.length()).map { apps.getJSONObject(it) } }
        .first { it.getString("appId") == "lapp.demo" && it.getInt("sysVersionNum") == 2 }
    private val localUrls = ConcurrentHashMap<String, String>()

    fun install() = AppStManager.setAppSt(this)

    fun uninstall() = AppStManager.setAppSt(AuthCenter)

    override suspend fun getNavigation() = BaseRes<MutableList<NavigationAppInfo>>().apply {
        data = mutableListOf(NavigationAppInfo("work", "Work", 50, TabIcons("", ""), "", null, "lapp.work", 1))
    }

    override suspend fun advertising(type: String): List<AdvertisingData>? = null
    override suspend fun updateAdvertising(data: AdvertisingData) {}
    override suspend fun latestApp(appId: String, userId: String) = appVersionInfo(appId, -1)

    override suspend fun appVersionInfo(appId: String, appSysVersion: Int?) = BaseRes<ApplicationVersion>().apply {
        data = ApplicationVersion(App(appId = appId, appName = "Demo", appSysVersion = 2, localUrl = localUrls[appId]),
            Config(resourceType = "ZIP", resourceUrl = baseUrl + demo.getString("resourceUrl"),
                resourceMd5 = demo.getString("resourceMd5"), sysVersionNum = 2, waterMark = 0))
    }

    override suspend fun updateLocalUrl(appId: String, version: Int, localUrl: String, zipLastModified: Long) {
        localUrls[appId] = localUrl
    }
}
