package com.alveren.waltz.core.data

import com.alveren.appst.AppStManager
import com.alveren.appst.IAppSt
import com.alveren.appst.bean.AdvertisingData
import com.alveren.appst.bean.App
import com.alveren.appst.bean.AppVersionInfo
import com.alveren.appst.bean.ApplicationVersion
import com.alveren.appst.bean.BaseRes
import com.alveren.appst.bean.Config
import com.alveren.appst.bean.NavigationAppInfo
import com.alveren.authcenter.AuthCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** WaltzSource's answers over the app store, with the store played by an in-test store that knows one app. */
@RunWith(RobolectricTestRunner::class)
class WaltzSourceTest {

    /** lapp.route version 3, marked as a forced upgrade; other apps are unknown. */
    private object Store : IAppSt {
        override suspend fun getNavigation(): BaseRes<MutableList<NavigationAppInfo>>? = null
        override suspend fun advertising(type: String): List<AdvertisingData>? = null
        override suspend fun updateAdvertising(data: AdvertisingData) {}
        override suspend fun latestApp(appId: String, userId: String): BaseRes<ApplicationVersion>? = null
        override suspend fun appVersionInfo(appId: String, appSysVersion: Int?) = BaseRes<ApplicationVersion>().also {
            if (appId == "lapp.route") {
                it.data = ApplicationVersion(App(appId = appId, appName = "Route", appSysVersion = 3),
                    Config(isMustUpgrade = "1", sysVersionNum = 3, resourceType = "LINK", resourceUrl = "about:blank"))
            } else {
                it.message = "no such app"
            }
        }
    }

    @After
    fun tearDown() {
        AppStManager.setAppSt(AuthCenter)
    }

    private fun ask(appId: String): Any? {
        val answer = LinkedBlockingQueue<Any>()
        WaltzSource.appVersionInfo(appId, 3, object : WaltzSourceCallback<AppVersionInfo> {
            override fun success(t: AppVersionInfo) = answer.put(t)
            override fun fail(errorMsg: String?) = answer.put("fail:$errorMsg")
        })
        return answer.poll(5, TimeUnit.SECONDS)
    }

    // WZ-34: WaltzSource hands on the store's record with its forced-upgrade flag; an unknown app fails
    @Test
    fun appVersionComesFromTheStoreWithItsUpgradeFlag() {
        AppStManager.setAppSt(Store)
        val info = ask("lapp.route") as AppVersionInfo
        assertEquals(3, info.appSysVersion)
        assertEquals(true, info.isUpgrade)
        assertEquals("Route", info.applicationVersion!!.app.appName)
        assertTrue(ask("lapp.none").toString().startsWith("fail:"))
    }
}
