/*
 * Implements IAppSt as a singleton that hands each call to one shared AuthRepository. The calls
 * that fetch remote data first look up the channel type from AppStManager, so callers never pass
 * it. The context field stays null until AuthCenterInitializer sets it.
 */
package com.alveren.authcenter

import android.content.Context

import com.alveren.appst.AppStManager
import com.alveren.appst.IAppSt
import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.AppVersionInfo
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo

import java.lang.ref.WeakReference

object AuthCenter : IAppSt {

    const val TAG = "AuthCenter"

    /**
     * Holds the context weakly, so get() can return null once the context is collected.
     */
    var context: WeakReference<Context>? = null

    val authRepository = AuthRepository()


    override suspend fun getNavigation(): BaseRes<MutableList<NavigationAppInfo>>? {
        val channelType = AppStManager.channelType()
        // The cast only changes the static type; the list's element type is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return authRepository.getNavigation(channelType) as BaseRes<MutableList<NavigationAppInfo>>
    }

    override suspend fun advertising(type: String): List<AdvertisingData>? {
        val channelType = AppStManager.channelType()
        return authRepository.advertising(channelType, type)
    }

    /**
     * The update calls take no channel type and go straight to the repository.
     */
    override suspend fun updateAdvertising(data: AdvertisingData) {
        authRepository.updateAdvertising(data)
    }

    override suspend fun latestApp(
        appId: String,
        userId: String
    ): BaseRes<ApplicationVersion> {
        val channelType = AppStManager.channelType()
        return authRepository.latestApp(channelType, appId, userId)
    }

    override suspend fun appVersionInfo(
        appId: String,
        appSysVersion: Int?
    ): BaseRes<ApplicationVersion> {
        val channelType = AppStManager.channelType()
        return authRepository.appVersionInfo(channelType, appId, appSysVersion)
    }

    override suspend fun updateLocalUrl(
        appId: String,
        version: Int,
        localUrl: String,
        zipLastModified: Long
    ) {
        authRepository.updateLocalUrl(appId, version, localUrl, zipLastModified)
    }

    /**
     * Unwraps applicationVersion and passes it to the ApplicationVersion overload; a null
     * applicationVersion means nothing is updated.
     */
    override suspend fun update(appVersionInfo: AppVersionInfo) {
        appVersionInfo.applicationVersion?.run {
            AuthCenter.update(this)
        }
    }

    override suspend fun update(applicationVersion: ApplicationVersion) {
        authRepository.update(applicationVersion)
    }
}
