package com.alveren.authcenter

import com.alveren.appst.AppStManager
import com.alveren.appst.FolderManager
import com.alveren.appst.bean.AdvertisingData
import com.alveren.authcenter.db.AuthCenterDatabase
import com.alveren.net.NetConfiguration
import com.alveren.net.NetModuleConfig
import com.alveren.waltz.core.data.WaltzSource
import com.alveren.waltz.core.data.WaltzSourceCallback
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * AuthCenter (set into AppStManager by AuthCenterInitializer) answers store queries from the Lapp.db
 * Room cache and the store at AppStManager.baseUrl.
 */
@RunWith(RobolectricTestRunner::class)
class AuthCenterTest {
    private lateinit var server: StubServer
    private var appsConfiguration: NetConfiguration? = null

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // the app's own (waltz's, set once per process) is put back after
        appsConfiguration = NetModuleConfig.netConfiguration
        NetModuleConfig.netConfiguration = object : NetConfiguration {
            override val uid: String = "u1001"
            override val channelId: String = "MDM_OA_LC"
            override fun getToken(): String = ""
            override fun getDeviceId(): String = ""
            override fun getUserAgent(): String = ""
            override fun openLogin() {}
        }
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        FolderManager.initOnApplicationCreate(app)
        FolderManager.initDirs("u1001", "MDM_OA_LC")
        AppStManager.init("host", null, server.baseUrl())
        // The manifest's startup provider runs AuthCenterInitializer, as Android does at start.
        AppStoreRestart.on()
    }

    @After
    fun tearDown() {
        server.stop()
        NetModuleConfig.netConfiguration = appsConfiguration
    }

    // AuthCenter, started by the manifest, serves navigation, ads, versions and package bookkeeping.
    @Test
    fun storeDataIsCachedInLappDb() = runBlocking {
        // The app asks from a worker thread (WaltzSource.getNavigation on ThreadUtils.exec).
        val tabs = withContext(Dispatchers.IO) { AppStManager.getNavigation()!!.data!!.map { it.tabId } }
        assertEquals(listOf("MAIL_CENTER", "HOME_CENTER", "MSG_CENTER"), tabs)
        val db = AuthCenterDatabase.getInstance(RuntimeEnvironment.getApplication(),
                File(FolderManager.getLappDir(), "Lapp.db").path)
        assertEquals(setOf("MAIL_CENTER", "HOME_CENTER", "MSG_CENTER"), awaitValue { db.getNavigationAppInfoDao().getAllNavigation()!!.map { it.tabId }.toSet() })
        assertEquals("lapp.mail", db.getNavigationAppInfoDao().getNavigationAppId("MAIL_CENTER"))

        // First call answers the (empty) cache and refreshes it in the background.
        assertEquals(emptyList<String>(), AppStManager.advertising("1")!!.map { it.id })
        assertEquals(listOf("ad1", "ad2"), awaitValue { db.getAdvertisingDao().getAdvertisingData().map { it.id } })
        val ad1 = db.getAdvertisingDao().getAdvertisingData().first()
        ad1.notShow = true
        AppStManager.updateAdvertising(ad1)
        // The waltz side asks through WaltzSource (a Java bridge over the suspend call).
        val answer = LinkedBlockingQueue<Any>()
        WaltzSource.advertising("", "1", object : WaltzSourceCallback<List<AdvertisingData>> {
            override fun success(t: List<AdvertisingData>?) = answer.put(t!!.map { it.id })
            override fun fail(errorMsg: String?) = answer.put("fail:$errorMsg")
        })
        assertEquals(listOf("ad2"), answer.poll(5, TimeUnit.SECONDS))
        assertEquals(listOf("ad2"), AppStManager.advertising("1")!!.map { it.id })
        // A dismissed ad stays dismissed through the refresh; type 2 answers and refreshes its own rows.
        assertEquals(listOf("ad4"), awaitValue { AppStManager.advertising("2")!!.map { it.id } })
        assertEquals(listOf("ad2"), db.getAdvertisingDao().getAdvertisingData("1").map { it.id })

        assertEquals(5, AppStManager.latestApp("lapp.mail", "u1001")!!.data!!.app.appSysVersion)
        AppStManager.updateLocalUrl("lapp.mail", 5, "/data/lapp/mail", 42L)
        val local = AppStManager.appVersionInfo("lapp.mail", 5)!!.data!!
        assertEquals("/data/lapp/mail", local.app.localUrl)
        assertEquals("42", local.app.zipLastModified)
        assertNull(db.getAppInfoDao().getAppInfoByVersion("lapp.mail", 4))
    }

    private fun <T> awaitValue(read: suspend () -> T): T = runBlocking {
        var value = read()
        var last: T? = null
        for (i in 0 until 50) {
            if (value == last && value != emptyList<Any>() && value != emptySet<Any>()) break
            last = value
            Thread.sleep(100)
            value = read()
        }
        value
    }
}
