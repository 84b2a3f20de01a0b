/*
 * Wraps four app-store endpoints of AppStApi as suspend calls that share one Retrofit service.
 * Each method runs its API call through request and branches on the NetResult it gets back. A
 * Success returns the response body as it is. A Failure returns the data it carries, cast to the
 * same BaseRes type. So callers get a BaseRes on both paths and must check its contents
 * themselves.
 */
package com.alveren.authcenter

import android.util.Log
import com.alveren.appst.AppStManager
import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.AppVersionInfo
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.net.NetResult
import com.alveren.net.retrofit

class NetDataSource {

    /**
     * Built on first access and reused by every method. AppStManager.baseUrl is read only at that
     * moment, so later changes to it do not reach this service.
     */
    private val appStApi: AppStApi by lazy {
        retrofit(AppStManager.baseUrl).create(AppStApi::class.java)
    }

    suspend fun getNavigation(channelType: String): BaseRes<List<NavigationAppInfo>> {
        val result = request { appStApi.navigation(channelType) }
        return when (result) {
            is NetResult.Failure -> {
                Log.d("AuthCenter", "getNavigation  Failure: $result")
                // The failure's data is cast to the success type, so the return type stays the
                // same on both branches.
                result.data as BaseRes<List<NavigationAppInfo>>
            }
            is NetResult.Success -> {
                val data = result.data.data
                // The body's data can be null, in which case this logs null rather than a size.
                Log.d("AuthCenter", "getNavigation  success: ${data?.size}")
                result.data
            }
        }
    }

    suspend fun advertising(channelType: String, type: String): BaseRes<List<AdvertisingData>> {
        val result = request { appStApi.advertising(channelType, type) }
        return when (result) {
            is NetResult.Failure -> {
                // Unlike the other methods, this one logs the failure's code and message instead
                // of the whole result.
                Log.d("AuthCenter", "advertising: Failure  ${result.code}  ${result.message}")
                result.data as BaseRes<List<AdvertisingData>>
            }
            is NetResult.Success -> {
                Log.d("AuthCenter", "advertising: Success  ${result.data.data}")
                result.data
            }
        }
    }

    suspend fun latestApp(channelType: String, appId: String, userId: String): BaseRes<ApplicationVersion> {
        val result = request { appStApi.latestApp(channelType, appId, userId) }
        return when (result) {
            is NetResult.Failure -> {
                Log.d("AuthCenter", "latestApp: Failure $result")
                result.data as BaseRes<ApplicationVersion>
            }
            is NetResult.Success -> {
                Log.d("AuthCenter", "latestApp: success ${result.data.data}")
                result.data
            }
        }
    }

    suspend fun appVersionInfo(
        channelType: String,
        appId: String,
        appSysVersion: Int?
    ): BaseRes<AppVersionInfo> {
        // appSysVersion is passed through unchanged, even when null. This method writes no log on
        // either branch.
        val result = request { appStApi.sysVersion(channelType, appId, appSysVersion) }
        return when (result) {
            is NetResult.Failure -> result.data as BaseRes<AppVersionInfo>
            is NetResult.Success -> result.data
        }
    }
}
