package com.alveren.appst

import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.authcenter.AppStApi
import com.alveren.net.NetConfiguration
import com.alveren.net.NetModuleConfig
import com.alveren.net.builder
import com.alveren.net.client
import com.alveren.net.interceptor.RedirectInterceptor
import com.alveren.net.retrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * AppStManager hands store queries to the delegate given to setAppSt, which reaches the store at
 * AppStManager.baseUrl for the channel of the net configuration.
 */
@RunWith(RobolectricTestRunner::class)
class AppStManagerTest {

    /** The app sets AuthCenter (com.alveren.authcenter) here; this one asks the store the same way. */
    private object StoreDelegate : IAppSt {
        private val api get() = retrofit(AppStManager.baseUrl).create(AppStApi::class.java)

        override suspend fun getNavigation(): BaseRes<MutableList<NavigationAppInfo>> {
            val res = api.navigation(AppStManager.channelType())
            return BaseRes<MutableList<NavigationAppInfo>>().apply { code = res.code; data = res.data?.toMutableList() }
        }

        override suspend fun advertising(type: String): List<AdvertisingData>? =
            api.advertising(AppStManager.channelType(), type).data

        override suspend fun updateAdvertising(data: AdvertisingData) {}

        override suspend fun latestApp(appId: String, userId: String): BaseRes<ApplicationVersion> =
            api.latestApp(AppStManager.channelType(), appId, userId)

        override suspend fun appVersionInfo(appId: String, appSysVersion: Int?): BaseRes<ApplicationVersion>? = null
    }

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // RedirectInterceptor reads NetTokenManager (MMKV), whose native part does not load on the JVM.
        client = builder().apply { interceptors().removeAll { it is RedirectInterceptor } }.build()
        NetModuleConfig.netConfiguration = object : NetConfiguration {
            override val uid: String = "u1001"
            override val channelId: String = "MDM_OA_LC"
            override fun getToken(): String = ""
            override fun getDeviceId(): String = ""
            override fun getUserAgent(): String = ""
            override fun openLogin() {}
        }
    }

    @After
    fun tearDown() {
        server.stop()
        NetModuleConfig.netConfiguration = null
    }

    // LIB-APPST-01
    @Test
    fun storeQueriesGoThroughTheDelegate() = runBlocking {
        AppStManager.init("host", null, server.baseUrl())
        AppStManager.setAppSt(StoreDelegate)
        assertEquals(listOf("msg", "work", "me"), AppStManager.getNavigation()!!.data!!.map { it.tabId })
        assertEquals(listOf("ad2", "ad1"), AppStManager.advertising("1")!!.map { it.id })
        assertEquals(5, AppStManager.latestApp("lapp.mail", "u1001")!!.data!!.app.appSysVersion)
        AppStManager.lastGetNetNavigation = 123
        AppStManager.logout()
        assertEquals(-1L, AppStManager.lastGetNetNavigation)
    }
}
