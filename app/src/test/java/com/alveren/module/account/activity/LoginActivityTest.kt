package com.alveren.module.account.activity

import android.content.Intent
import com.alveren.authcenter.AppStoreRestart
import com.alveren.cmail.Cmail
import com.alveren.cmail.core.CmailCenter
import com.alveren.cmail.utils.CmailInfoSp
import com.alveren.cmail.waltz.MailLogin
import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl
import com.alveren.dispatch.CMPMessage
import com.alveren.modimbase.AppSetting
import com.alveren.module.message.ui.activity.ARouterRestart
import com.alveren.module.message.ui.activity.MyCompanyActivity
import com.alveren.module.message.ui.activity.SettingActivity
import com.alveren.ring.ResponderId
import com.alveren.ring.RingMessage
import com.alveren.ring.Type
import com.alveren.ring.ui.RingActivity
import com.google.gson.Gson
import io.agora.rtm.RtmClient
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alveren.appst.AppStManager
import com.alveren.dispatch.DispatchRestart
import com.alveren.dispatch.DispatchSdk
import com.alveren.appst.FolderManager
import com.alveren.modimbase.ImBaseApplication
import com.alveren.modimbase.event.QuitEvent
import com.alveren.module.account.R
import com.alveren.module.launcher.activity.MainActivity
import com.alveren.service.login.Login
import com.alveren.service.login.LoginType
import com.alveren.service.login.ServerType
import com.alveren.service.login.Result
import com.alveren.service.login.utils.UserInfoSp
import com.alveren.service.message.core.`fun`.chat.MsgConnector
import com.alveren.service.message.core.sdk.CocoSDK
import com.alveren.service.message.core.sdk.SignedInSdk
import com.alveren.test.SetFontSizeActivity
import com.alveren.waltz.core.sdk.WaltzWindowHarness
import com.fenlelia.androidcommonutils.CocoKV
import com.fenlelia.androidcommonutils.Setting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.ImRoutes
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The token-login progress screen, started as Init.turnToLoginActivity starts it after the consent. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        private lateinit var server: StubServer

        /** Runs before Robolectric creates the Application, which points the login service at the server. */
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

    @Test
    fun aNetworkFailureOfTheTokenCheckShowsTheNetworkPage() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("uploadLog", true)).setup()
        try {
            val activity = screen.get()
            // A 500 from the login service reaches the screen as 798 (network error, not logged in).
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(Intent("loginState").putExtra("loginCode", 500))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.net_error)!!.visibility)
            assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.load_layout)!!.visibility)
            assertEquals(activity.getString(R.string.network_error_tip),
                activity.findViewById<android.widget.TextView>(R.id.network_error_tip)!!.text.toString())
            assertEquals("0%", activity.findViewById<android.widget.TextView>(R.id.tv_main_progress)!!.text.toString())
        } finally {
            screen.destroy()
        }
    }

    // With a token the login service accepts, the screen's token check (LoginState) opens the main
    // screen, and the IM server takes the login server's session: the IM SDK is signed in as the same person, and its
    // IM link opens at the server of the setting; the signed-in user becomes the per-user settings' user and the app
    // store's folder (another user's before); the next start's splash opens the link again.
    @Test
    fun aTokenTheLoginServiceAcceptsOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // the IM SDK on its storage-free backend, as in every test (no ObjectBox store opens on the JVM host)
        SignedInSdk.`as`("", "")
        DispatchRestart.fresh()
        FolderManager.initDirs("u-before", AppStManager.channelType())
        FolderManager.getLappDir()
        val imLogout = CocoSDK::class.java.getDeclaredField("imLogout").apply { isAccessible = true }
        val wasImLogout = imLogout.getBoolean(CocoSDK.get())
        try {
            signedInFromTheLoginScreen { signInAndStartAgain(app) }
        } finally {
            // the next tests expect no one signed in
            for (i in 0 until 100) {
                if (UserInfoSp.getToken().isNullOrEmpty()) break
                Thread.sleep(20)
            }
            imLogout.setBoolean(CocoSDK.get(), wasImLogout)
        }
    }

    /** Li Lei (u1001) signs in through the token check screen, then the next start's splash opens the link again. */
    private fun signInAndStartAgain(app: android.app.Application) {
        runBlocking {
            var code = ""
            Login.sendMessage("13800000001") { code = (it as Result.Success).msg }
            Login.validateMessageCodeAndCheckToken("13800000001", code) {}
        }
        assertTrue(Login.isLoggedIn())
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        try {
            var main = false
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                main = generateSequence { shadowOf(app).nextStartedActivity }
                    .any { it.component?.className == MainActivity::class.java.name }
                if (main) break
                Thread.sleep(20)
            }
            assertTrue(main)
            val sdk = CocoSDK.get()
            for (i in 0 until 200) {
                if (sdk.userInfo.uid == "u1001" && sdk.chatManager().msgConnector.isConnected && server.socket().online("u1001") == 1) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertEquals("Li Lei", sdk.userInfo.name)
            assertEquals(1, server.socket().online("u1001"))
            assertEquals("u1001", Setting.getDefaultUid())
            // the ring SDK is signed in as the user, though the main screen opened before the IM sign-in had the user
            assertEquals("u1001", DispatchSdk::class.java.getDeclaredField("mUserId").apply { isAccessible = true }.get(null))
            assertEquals(File(app.filesDir, "u1001/" + AppStManager.channelType() + "/Lapp"), FolderManager.getLappDir())

            // the next start, with the session the app keeps: the splash loads the user's data and opens the link again
            sdk.chatManager().msgConnector.websocketClose()
            val guideSeen = CocoKV.getGuideInt("INTRODUCTORY_VERSION", 0)
            CocoKV.setGuideInt("INTRODUCTORY_VERSION", 5)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            try {
                for (i in 0 until 200) {
                    if (sdk.chatManager().msgConnector.isConnected && server.socket().online("u1001") == 1) break
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                }
                assertTrue(sdk.chatManager().msgConnector.isConnected)
            } finally {
                splash.destroy()
                CocoKV.setGuideInt("INTRODUCTORY_VERSION", guideSeen)
            }
        } finally {
            screen.destroy()
            // the IM SDK signs out once the offline sync of its link has ended
            for (i in 0 until 200) {
                if (!CocoSDK.get().chatManager().msgConnector.hasStatus(MsgConnector.SYNC_STATUS_SYNCING)) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    // A first sign-in of the process by a user of two businesses, neither of them the main company: the
    // main screen opens before the IM sign-in has the businesses, and once it has them My company opens to pick one
    @Test
    fun aMainCompanyNoLongerTheUsersOpensMyCompanyOnAFirstSignIn() {
        val app = RuntimeEnvironment.getApplication()
        u3901SignsInWithoutHisMainCompany {
            val company = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == MyCompanyActivity::class.java.name }
            assertTrue(company.getBooleanExtra("setCompany", false))
            assertEquals("", CocoSDK.get().userInfo.mainCompany)
        }
    }

    // A later sign-in of that user in the process, whose businesses the SDK holds from the first: the main
    // screen's opening and the IM sign-in both see them, and My company opens once
    @Test
    fun aLaterSignInOpensMyCompanyOnce() {
        val app = RuntimeEnvironment.getApplication()
        u3901SignsInWithoutHisMainCompany {
            while (shadowOf(app).nextStartedActivity != null) { }
            signIn("13800003901", "u3901")
            passTime(5)
            assertEquals(1, generateSequence { shadowOf(app).nextStartedActivity }
                .count { it.component?.className == MyCompanyActivity::class.java.name })
        }
    }

    /**
     * The main company of u3901, the Shanghai centre, is taken from the user, who works for two other centres; he signs
     * in from the login screen with the SDK holding no user, and then the test runs.
     */
    private fun u3901SignsInWithoutHisMainCompany(test: () -> Unit) {
        SignedInSdk.`as`("", "")
        DispatchRestart.fresh()
        ARouterRestart.on(RuntimeEnvironment.getApplication())
        for (unit in listOf("CMG-QD" to "Qingdao Crew Centre", "CMG-SG" to "Singapore Crew Centre")) {
            ImRoutes.employ("u3901", mapOf("businessId" to unit.first, "businessIdType" to "CMG", "companyName" to unit.second))
        }
        ImRoutes.dismiss("u3901", "CMG-SH")
        signedInFromTheLoginScreen {
            signIn("13800003901", "u3901")
            test()
        }
    }

    // Mail's sync starts once the user's settings and the app store's folders are the user's: while mail is
    // busy (its account list's lock held) the IM sign-in's start of the sync waits, and the app store is the user's already
    @Test
    fun mailsSyncStartsOnceTheSettingsAndFoldersAreTheUsers() {
        val app = RuntimeEnvironment.getApplication()
        SignedInSdk.`as`("", "")
        DispatchRestart.fresh()
        FolderManager.initDirs("u-before", AppStManager.channelType())
        CmailInfoSp.setUserId("")
        val sync = Cmail::class.java.getDeclaredField("sSynMailHeaderTask").apply { isAccessible = true }.get(null)
        val mailLock = sync.javaClass.getDeclaredField("mailAccountListLock").apply { isAccessible = true }.get(sync)
        val lapp = File(app.filesDir, "u1001/" + AppStManager.channelType() + "/Lapp")
        var seen: Pair<String?, File>? = null
        val mailBusy = Thread {
            synchronized(mailLock) {
                for (i in 0 until 2000) { // the IM sign-in has come: mail's user is set
                    if (CmailInfoSp.getUserId() == "u1001") break
                    Thread.sleep(10)
                }
                for (i in 0 until 100) {
                    if (FolderManager.getLappDir() == lapp) break
                    Thread.sleep(10)
                }
                seen = Setting.getDefaultUid() to FolderManager.getLappDir()
            }
        }
        signedInFromTheLoginScreen {
            mailBusy.start()
            signIn("13800000001", "u1001")
            mailBusy.join()
            assertEquals("u1001" to lapp, seen)
        }
    }

    // A social crew member signs in on the login screen (the IAM login, whose app store channel is
    // CMNY_CYSX): the token check opens the main screen, whose tabs are the store's navigation, the chats page first
    @Test
    fun aSocialCrewSignInOpensTheMainScreenWithItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        SignedInSdk.`as`("", "")
        DispatchRestart.fresh()
        AppStoreRestart.on()
        // the tab list the container keeps in memory, fetched anew as in a new process
        val tabsBefore = WaltzWindowHarness.keepTabs(null)
        signedInFromTheLoginScreen {
            var main: ActivityController<MainActivity>? = null
            try {
                Login.loginType = LoginType.SOCIAL_CREW // the login screen's switch to the social crew
                signIn("6581234567", "u2001")
                main = openedMainScreen(app)
                val bar = main.get().findViewById<ViewGroup>(com.alveren.coco.launcher.R.id.tab_container_ll)!!
                passTime(120) { bar.childCount > 0 }
                assertEquals(2, bar.childCount)
                assertEquals("Messages", bar.getChildAt(0).findViewById<TextView>(com.alveren.module.message.R.id.tab_name_tv)!!.text.toString())
            } finally {
                main?.destroy()
                WaltzWindowHarness.keepTabs(tabsBefore)
            }
        }
    }

    // u3300 (MDM_OA_LC: chats, Work and Mail) signs out from Settings and a social crew member signs in
    // while the store's navigation answers late: the next user's main screen shows their channel's two tabs
    @Test
    fun theNextUsersMainScreenShowsTheTabsOfTheirChannel() {
        val app = RuntimeEnvironment.getApplication()
        SignedInSdk.`as`("", "")
        DispatchRestart.fresh()
        AppStoreRestart.on()
        val tabsBefore = WaltzWindowHarness.keepTabs(null)
        val answer = CountDownLatch(1)
        lateinit var store: StubServer.Handler
        store = server.on("GET", "/auth-api/channel/*") {
            if (it.path.startsWith("/auth-api/channel/CMNY_CYSX/application-navigation")) answer.await(10, TimeUnit.SECONDS)
            store.handle(it)
        }
        signedInFromTheLoginScreen {
            var main: ActivityController<MainActivity>? = null
            val tabs = { main!!.get().findViewById<ViewGroup>(com.alveren.coco.launcher.R.id.tab_container_ll)!!.childCount }
            try {
                signIn("13800003300", "u3300")
                main = openedMainScreen(app)
                passTime(120) { tabs() == 3 }
                main.destroy()
                signOutFromSettings()
                Login.loginType = LoginType.SOCIAL_CREW
                signIn("6581234567", "u2001")
                main = openedMainScreen(app)
                answer.countDown() // the store answers once the main screen is there
                passTime(120) { tabs() == 2 }
                assertEquals(2, tabs())
            } finally {
                main?.destroy()
                answer.countDown()
                server.on("GET", "/auth-api/channel/*", store)
                WaltzWindowHarness.keepTabs(tabsBefore)
            }
        }
    }

    /** The main screen the app opened, created as Android creates it. */
    private fun openedMainScreen(app: android.app.Application): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }).setup()

    /**
     * Runs the test with the privacy policy agreed and the crew login configured for the account's first device, then
     * signs everyone out and puts back the default user, the folders, the crew login and the agreed policy version.
     */
    private fun signedInFromTheLoginScreen(test: () -> Unit) {
        val agreed = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "")
        val defaultUid = Setting.getDefaultUid()
        CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", CocoSDK.get().hostPlatFormConfigManager().privatePolicyVersion)
        Login.loginType = LoginType.CMG_CREW
        Login.config(ServerType.PROD, false, "coco", "appKey", "appSecret", "device-1")
        try {
            test()
        } finally {
            CocoSDK.get().clearInitCache()
            CocoSDK.get().logout()
            SignedInSdk.signOut()
            Setting.setDefaultUid(defaultUid)
            for (name in listOf("sUserId", "sChannelId", "sUserDir", "sChannelDir", "sLappDir")) {
                FolderManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            Login.logout()
            Login.loginType = LoginType.CMG_CREW
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", agreed)
        }
    }

    /** Signs the user of phone in with an SMS code and runs the token check screen until the IM sign-in has answered and the IM SDK has the user online. */
    private fun signIn(phone: String, uid: String) {
        runBlocking {
            var code = ""
            Login.sendMessage(phone) { code = (it as Result.Success).msg }
            Login.validateMessageCodeAndCheckToken(phone, code) {}
        }
        val held = CocoSDK.get().userInfo
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        for (i in 0 until 600) {
            val sdk = CocoSDK.get()
            if (sdk.userInfo !== held && sdk.userInfo.uid == uid && sdk.chatManager().msgConnector.isConnected && server.socket().online(uid) == 1
                && !sdk.chatManager().msgConnector.hasStatus(MsgConnector.SYNC_STATUS_SYNCING)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        screen.destroy()
        assertEquals(uid, CocoSDK.get().userInfo.uid)
    }

    private fun ringTo(uid: String, peer: RtmClient): Boolean {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) { }
        val ring = RingMessage()
        ring.type = Type.MEETING.value
        ring.title = "Handover"
        ring.responderId = ResponderId.CMEETING.value
        ring.body = "{\"roomId\":\"room-3300\"}"
        val message = peer.createMessage()
        message.text = Gson().toJson(CMPMessage("ring", Gson().toJson(ring)))
        peer.sendMessageToPeer(uid, message, null)
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == RingActivity::class.java.name }
    }

    private fun http(method: String, path: String, cookie: String?): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (cookie != null) c.setRequestProperty("Cookie", cookie)
        if (method == "POST") {
            c.doOutput = true
            c.outputStream.use { it.write("{}".toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
    }

    /** Signs out as a user does, from Settings' logout and its confirmation. */
    private fun signOutFromSettings() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        settings.get().findViewById<View>(com.alveren.module.message.R.id.tv_logout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.alveren.module.message.R.id.dialog_2button_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        settings.destroy()
    }

    private fun mailCount(account: String): Long =
        CmailCenter.getExecutor().submit<Long> { CmailCenter.getDatabase().mailHeaderDao.searchBoxMailCount(account, "INBOX") }.get()

    private fun passTime(seconds: Int, done: () -> Boolean = { false }) {
        for (i in 0 until seconds / 5) {
            for (j in 0 until 10) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(30)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }

    // Signed in from the login screen with an SMS code, signed out from Settings, then signed in as another user in
    // the same process: the sign-out ends the user's IM session at the server (the request carries the token it
    // ends), signs the ring SDK out and stops the user's mail sync; the next user is rung, reads their own settings
    // and has the app store's database in their own folder. The first user signing in again has their mail synced again.
    @Test
    fun signingOutFromSettingsAndInAsAnotherUserLeavesNothingOfTheFirst() {
        val app = RuntimeEnvironment.getApplication()
        SignedInSdk.`as`("", "")
        DispatchRestart.fresh()
        AppStoreRestart.on()
        signedInFromTheLoginScreen {
            val peer = RtmClient.createInstance(app, "app", null)
            peer.login("", "caller-3300", null)
            val mail = "u3300@mail.example"
            http("POST", "/mail/$mail", null)
            http("POST", "/mail/$mail/folders/INBOX/messages", null)
            try {
                signIn("13800003300", "u3300")
                AppSetting.setDeltaFontSize("u3300", 1)
                MailLogin(MailLoginDelegateImpl()).bindAccount("{\"mailAccount\":\"$mail\"}", "{}", "mail")
                passTime(60) { mailCount(mail) == 1L }
                assertEquals(1L, mailCount(mail))
                val token = CocoSDK.get().userInfo.serverToken

                signOutFromSettings()
                passTime(5) { http("POST", "/coco-server/v3/user-getGroupList", "_a=$token").contains("401") }
                assertTrue(http("POST", "/coco-server/v3/user-getGroupList", "_a=$token").contains("\"401\""))
                assertFalse(ringTo("u3300", peer))

                signIn("13800003301", "u3301")
                http("POST", "/mail/$mail/folders/INBOX/messages", null)
                passTime(90) { mailCount(mail) == 2L }
                assertEquals(1L, mailCount(mail))
                assertEquals(0, AppSetting.getDeltaFontSize())
                runBlocking(Dispatchers.IO) { AppStManager.getNavigation() } // as the app asks, off the main thread
                assertTrue(File(app.filesDir, "u3301/" + AppStManager.channelType() + "/Lapp/Lapp.db").exists())
                assertTrue(ringTo("u3301", peer))
                assertFalse(ringTo("u3300", peer))

                // the first user back in the same process: their mail syncs again, and the mail that came meanwhile arrives
                signOutFromSettings()
                signIn("13800003300", "u3300")
                passTime(150) { mailCount(mail) == 2L }
                assertEquals(2L, mailCount(mail))
            } finally {
                peer.logout(null)
            }
        }
    }

    // The QuitEvent posted on logout closes the old session's screens; the login screen stays.
    @Test
    fun quitEventClosesTheOtherScreensButNotTheLoginScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val other = Robolectric.buildActivity(SetFontSizeActivity::class.java).setup()
        try {
            EventBus.getDefault().post(QuitEvent())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(other.get().isFinishing)
            assertFalse(login.get().isFinishing)
        } finally {
            other.destroy()
            login.destroy()
        }
    }
}
