/*
 * Asks WaltzSource for app version records through a callback and checks them against what the
 * local StubServer's store holds. One server serves the whole class. Its address reaches the app
 * through the ImBaseApplication.SERVER_SETTING system property, which every ask() depends on.
 */
package com.alveren.waltz.core.data

import com.alveren.appst.bean.AppVersionInfo
import com.alveren.authcenter.AppStoreRestart
import com.alveren.modimbase.ImBaseApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** WaltzSource's answers over the app's store (AuthCenter), with the stand-in server's store behind it. */
@RunWith(RobolectricTestRunner::class)
class WaltzSourceTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before the server stops, so later test classes don't pick up an address with
            // nothing behind it.
            System.clearProperty(ImBaseApplication.SERVER_SETTING)
            server.stop()
        }
    }

    private fun ask(appId: String): Any? {
        // One queue carries either outcome: the AppVersionInfo on success or a "fail:" string.
        // poll gives null if neither arrives within 10 seconds.
        val answer = LinkedBlockingQueue<Any>()
        WaltzSource.appVersionInfo(appId, 3, object : WaltzSourceCallback<AppVersionInfo> {
            override fun success(t: AppVersionInfo) = answer.put(t)
            override fun fail(errorMsg: String?) = answer.put("fail:$errorMsg")
        })
        return answer.poll(10, TimeUnit.SECONDS)
    }

    // WaltzSource hands on the store's latest record, not a forced upgrade without the flag; an unknown app fails
    @Test
    fun appVersionComesFromTheStoreWithItsUpgradeFlag() {
        AppStoreRestart.on()
        val info = ask("lapp.mail") as AppVersionInfo
        assertEquals(5, info.appSysVersion)
        assertEquals(false, info.isUpgrade)
        assertEquals("lapp.mail", info.applicationVersion!!.app.appName)
        assertTrue(ask("lapp.none").toString().startsWith("fail:"))
    }
}
