package com.alveren.waltz.core

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alveren.authcenter.AppStoreRestart
import com.alveren.modimbase.ImBaseApplication
import com.alveren.module.message.model.ShareMessage
import com.alveren.module.message.ui.activity.ARouterRestart
import com.alveren.module.message.ui.activity.ResendActivity
import com.alveren.module.message.chat.ui.activity.ChatActivity
import com.alveren.module.message.ui.activity.SettingActivity
import com.alveren.module.message.utils.ContactUtils
import com.alveren.module.message.utils.HybeeUtil
import com.alveren.module.message.R as MsgR
import com.alveren.module.message.ui.tab.TabFragmentFactory
import com.alveren.waltz.core.sdk.WaltzActivity
import com.alveren.waltz.core.sdk.WaltzFragment
import com.alveren.waltz.core.sdk.WaltzPreActivity
import com.alveren.waltz.core.sdk.WaltzWindowHarness.answerTo
import com.alveren.waltz.core.sdk.WaltzWindowHarness.awaitNext
import com.alveren.waltz.core.sdk.WaltzWindowHarness.callRaw
import com.alveren.waltz.core.sdk.WaltzWindowHarness.hookLifecycle
import com.alveren.waltz.core.sdk.WaltzWindowHarness.unhookLifecycle
import com.alveren.waltz.core.sdk.WaltzWindowHarness.runStartedService
import com.alveren.waltz.core.sdk.WaltzWindowManager
import com.alveren.waltz.core.service.DownloadZipService
import com.alveren.waltz.core.utils.LaunchUtil
import com.alveren.waltz.core.widget.WaltzLayout
import com.alveren.waltz.model.bean.TabConfigInfo
import com.alveren.waltzpagemanager.ContainerManager
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/**
 * Light apps opened as the host opens them: by id through the "Waltz" page container that Waltz.init
 * registers, and as a home tab through the tab factory. The app's store (AuthCenter) answers from the stand-in
 * server's store (NetRoutes) with the package of the light-app server (WaltzRoutes), which DownloadZipService
 * fetches and unpacks.
 */
@RunWith(RobolectricTestRunner::class)
class WaltzLaunchTest {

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
            System.clearProperty(ImBaseApplication.SERVER_SETTING)
            server.stop()
        }
    }

    @Before
    fun setUp() {
        AppStoreRestart.on()
    }

    // The container opens the launch screen, which has the package downloaded and opens the app.
    @Test
    fun containerLaunchDownloadsThePackageAndOpensTheApp() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        ContainerManager.startPage(host.get(), "lapp.mail", "Waltz")
        val launch = awaitNext { shadowOf(host.get()).nextStartedActivity }
        assertEquals(WaltzPreActivity::class.java.name, launch.component!!.className)
        assertEquals("lapp.mail", launch.getBundleExtra("host_params")!!.getString("id"))

        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, launch).setup()
        try {
            runStartedService(DownloadZipService::class.java)
            val window: Intent = awaitNext { shadowOf(screen.get()).nextStartedActivity }
            assertEquals(WaltzActivity::class.java.name, window.component!!.className)
            val url = window.getBundleExtra("host_params")!!.getString("url")!!
            assertTrue(url, url.endsWith("/lapp.mail/lapp.mail_5/index.html"))
            assertTrue(File(url.removePrefix("file://")).isFile)
        } finally {
            screen.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // A launch of an app the store does not answer for shows the failed page instead of loading without end.
    @Test
    fun launchTheStoreCannotAnswerShowsTheFailedPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        WaltzWindowManager.Builder().setId("lapp.nosuch").build().show(host.get())
        val launch = awaitNext { shadowOf(host.get()).nextStartedActivity }
        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, launch).setup()
        try {
            val retry = awaitNext { screen.get().findViewById<View>(R.id.retry_tv) }!!
            assertTrue(retry.isShown)
        } finally {
            screen.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // The chats tab's schedule entry (as the chats page calls it) opens the schedule app once its package,
    // named by the app's id with its underscores, is downloaded.
    @Test
    fun chatsTabScheduleEntryOpensTheScheduleApp() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        HybeeUtil.hybeeMgr().startWaltzApp(host.get(), "YOUR_SCHEDULE_APP_ID", "")
        val launch = awaitNext { shadowOf(host.get()).nextStartedActivity }
        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, launch).setup()
        try {
            runStartedService(DownloadZipService::class.java)
            val window: Intent = awaitNext { shadowOf(screen.get()).nextStartedActivity }
            assertEquals(WaltzActivity::class.java.name, window.component!!.className)
            val url = window.getBundleExtra("host_params")!!.getString("url")!!
            assertTrue(url, url.endsWith("/YOUR_SCHEDULE_APP_ID/YOUR_SCHEDULE_APP_ID_1/index.html"))
        } finally {
            screen.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // Each launch opens its own app at its own path: of two launches whose packages download at once (the other's
    // first), a task push's (its link path) opens its app at that path; a screen closes (pauses) once it opens its app.
    @Test
    fun eachLaunchOpensItsOwnAppAtItsPath() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        HybeeUtil.hybeeMgr().startWaltzApp(host.get(), "lapp.feedback", "")
        HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(host.get(), "lapp.demo", "#/task/7", "")
        val started = mutableMapOf<String, Intent>()
        awaitNext { shadowOf(host.get()).nextStartedActivity?.let { started[it.getBundleExtra("host_params")!!.getString("id")!!] = it }; started.takeIf { it.size == 2 } }
        val other = Robolectric.buildActivity(WaltzPreActivity::class.java, started["lapp.feedback"]).setup()
        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, started["lapp.demo"]).setup()
        try {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            started.clear()
            awaitNext { app.nextStartedService?.let { s -> s.getStringExtra("appId")?.let { started[it] = s } }; started.takeIf { it.size == 2 } }
            for ((appId, launch) in listOf("lapp.feedback" to other, "lapp.demo" to screen)) {
                Robolectric.buildService(DownloadZipService::class.java, started[appId]).create().startCommand(0, 1)
                awaitNext { launch.get().isFinishing.takeIf { it } }
                launch.pause()
            }
            val urls = generateSequence { app.nextStartedActivity }.map { it.getBundleExtra("host_params")!!.getString("url")!! }.toList()
            assertEquals(urls.toString(), 2, urls.size)
            assertTrue(urls.toString(), urls.any { it.endsWith("/lapp.feedback/lapp.feedback_1/index.html") })
            assertTrue(urls.toString(), urls.any { it.endsWith("/lapp.demo/lapp.demo_2/index.html#/task/7") })
        } finally {
            screen.stop().destroy()
            other.stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // A page's launch of another app for a result with a link path, before that app's package is downloaded, opens
    // the app at that path once it is (an app no other launch here opens within the launches' 500 ms debounce).
    @Test
    fun launchForResultOpensTheAppAtItsLinkPathOnceDownloaded() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        LaunchUtil.launchAppForResult(host.get(), "meetingFile", null, null, -1, null, "#/files/2", "{\"callback\":\"cb\"}", null, null, null, "cb")
        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, awaitNext { shadowOf(host.get()).nextStartedActivity }).setup()
        try {
            runStartedService(DownloadZipService::class.java)
            val url = awaitNext<Intent> { shadowOf(screen.get()).nextStartedActivity }.getBundleExtra("host_params")!!.getString("url")!!
            assertTrue(url, url.endsWith("/meetingFile/meetingFile_1/index.html#/files/2"))
        } finally {
            screen.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // A light app's header share: the window's share button hands its app to the host, whose chat picker opens with
    // a card that opens the app.
    @Test
    fun headerShareOpensTheChatPickerWithTheAppsCard() {
        val app = RuntimeEnvironment.getApplication()
        ARouterRestart.on(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        HybeeUtil.hybeeMgr().startWaltzApp(host.get(), "lapp.demo", "")
        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, awaitNext { shadowOf(host.get()).nextStartedActivity }).setup()
        runStartedService(DownloadZipService::class.java)
        val lifecycle = hookLifecycle()
        val window = Robolectric.buildActivity(WaltzActivity::class.java, awaitNext { shadowOf(screen.get()).nextStartedActivity }).setup()
        try {
            window.get().findViewById<View>(R.id.waltz_share_layout)!!.performClick()
            val picker = awaitNext<Intent> { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ResendActivity::class.java.name } }
            val card = picker.getBundleExtra("sendMsg")!!.getParcelableArrayList<ShareMessage>("data")!![0]
            assertEquals(11, card.msgType)
            val content = JSONObject(card.addition)
            assertEquals("The lapp.demo light app", content.getString("desc"))
            assertEquals("lapp.demo", content.getJSONObject("params").getJSONObject("default").getString("appId"))
        } finally {
            window.pause().stop().destroy()
            unhookLifecycle(lifecycle)
            screen.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // The settings' light-app rows open their apps once downloaded: the login devices, and the to-do reminders (the
    // to-do app's TodoTip page).
    @Test
    fun settingsRowsOpenTheirLightApps() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        try {
            for ((row, page) in listOf(MsgR.id.ll_devices to "/3c35c71f669afd1ce7b52cae2dbdae6c_1/index.html",
                    MsgR.id.ll_todoremindersetting to "/9c23de2861f7767775abe0470e4dc48a_1/index.html#/todo-tip")) {
                settings.get().findViewById<View>(row)!!.performClick()
                val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, awaitNext { shadowOf(settings.get()).nextStartedActivity }).setup()
                runStartedService(DownloadZipService::class.java)
                val url = awaitNext<Intent> { shadowOf(screen.get()).nextStartedActivity }.getBundleExtra("host_params")!!.getString("url")!!
                assertTrue(url, url.endsWith(page))
                screen.pause().stop().destroy()
            }
        } finally {
            settings.pause().stop().destroy()
        }
    }

    // A colleague's contact info opens the contact info app with the colleague's id; its message button opens the chat.
    @Test
    fun contactInfoOpensWithTheColleagueAndMessagesThem() {
        val app = RuntimeEnvironment.getApplication()
        ARouterRestart.on(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        ContactUtils.toUserDetail(host.get(), "u3602")
        val screen = Robolectric.buildActivity(WaltzPreActivity::class.java, awaitNext { shadowOf(host.get()).nextStartedActivity }).setup()
        runStartedService(DownloadZipService::class.java)
        val lifecycle = hookLifecycle()
        val window = Robolectric.buildActivity(WaltzActivity::class.java, awaitNext { shadowOf(screen.get()).nextStartedActivity }).setup()
        try {
            val page = (window.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WaltzLayout).waltzX5WebView
            callRaw(page, "WZApi", "getPageParam", JSONObject(), "param")
            assertEquals("u3602", answerTo(page, "param").getJSONObject("param").getString("id"))
            callRaw(page, "coco", "jump", JSONObject(mapOf("page" to "chat", "type" to "person", "id" to "u3602", "name" to "Xu Jing")), "chat")
            val chat = awaitNext<Intent> { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ChatActivity::class.java.name } }
            assertEquals("u3602", chat.getStringExtra("chatId"))
        } finally {
            window.pause().stop().destroy()
            unhookLifecycle(lifecycle)
            screen.pause().stop().destroy()
            host.pause().stop().destroy()
        }
    }

    // The home tab's light app, as the store's navigation names it, is fetched for the tab and shown in the
    // tab's page.
    @Test
    fun homeTabShowsItsLightAppOnceDownloaded() {
        val tab = TabConfigInfo().apply { tabId = "HOME_CENTER"; tabType = 1 }
        val fragment = TabFragmentFactory().createFragment(tab) as WaltzFragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            runStartedService(DownloadZipService::class.java)
            val page = (fragment.view as WaltzLayout).waltzX5WebView
            val url = awaitNext<String> { shadowOf(page).lastLoadedUrl?.takeIf { it.endsWith("index.html") } }
            assertTrue(url, url.endsWith("/lapp.work/lapp.work_1/index.html"))
        } finally {
            host.pause().stop().destroy()
        }
    }
}
