/*
 * Declares Retrofit suspend endpoints under /auth-api/channel/{channelType}. Each call puts its
 * path values into the URL, adds query parameters, and returns the body wrapped in BaseRes.
 */
package com.alveren.authcenter

import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.AppVersionInfo
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppStApi {

    @GET("/auth-api/channel/{channelType}/application-navigation")
    suspend fun navigation(@Path("channelType") channelType: String): BaseRes<List<NavigationAppInfo>>

    /**
     * The type argument is sent as the query parameter "type".
     */
    @GET("/auth-api/channel/{channelType}/advertising")
    suspend fun advertising(
        @Path("channelType") channelType: String,
        @Query("type") type: String
    ): BaseRes<List<AdvertisingData>>

    /**
     * The userId is sent as a query parameter, not as part of the path.
     */
    @GET("/auth-api/channel/{channelType}/appId/{appId}/latest")
    suspend fun latestApp(
        @Path("channelType") channelType: String,
        @Path("appId") appId: String,
        @Query("userId") userId: String
    ): BaseRes<ApplicationVersion>

    @GET("/auth-api/channel/{channelType}/appId/{appId}/sysVersion")
    suspend fun sysVersion(
        @Path("channelType") channelType: String,
        @Path("appId") appId: String,
        @Query("appSysVersion") appSysVersion: Int? = null
    ): BaseRes<AppVersionInfo>
}
