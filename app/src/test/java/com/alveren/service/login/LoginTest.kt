/*
 * Exercises the Login service's SMS code login, logout, device binding and registration against a
 * StubServer started fresh for each test. setUp points both SIT base URLs at that server,
 * configures Login and installs a NetConfiguration whose getters read UserInfoSp on every call, so
 * requests after a login carry the stored token and uid. code() fetches an SMS code by taking it
 * from a successful sendMessage result. tearDown restores the original NetConfiguration and
 * loginType and stops the server, since both live beyond the test instance.
 */
package com.alveren.service.login

import com.alveren.module.login.utils.getNumberFromString
import com.alveren.net.NetConfiguration
import com.alveren.net.NetModuleConfig
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.utils.UserInfoSp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The Login service signs the two crews in against the NUC and IAM stand-ins, binds devices and keeps the session. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A new server per test, so codes, sessions and bound devices don't carry over between tests.
     */
    private lateinit var server: StubServer
    // the app's own (waltz's, set once per process), put back after
    private val appsConfiguration = NetModuleConfig.netConfiguration

    @Before
    fun setUp() {
        // MMKV needs initialising with the application before any stored value is read or written.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server = StubServer.start(0)
        Login.SIT_BASE_URL = server.baseUrl()
        // Both base URLs point at the same server, so both login types reach it.
        Login.CREW_SIT_BASE_URL = server.baseUrl()
        Login.loginType = LoginType.CMG_CREW
        Login.config(ServerType.SIT, true, "COCO", "appKey", "appSecret", "device-1")
        // as Waltz does: the net layer sends the stored token as the _a cookie
        NetModuleConfig.netConfiguration = object : NetConfiguration {
            override val uid: String? get() = UserInfoSp.getUid()
            override val channelId: String? get() = Login.getChannelId()
            override fun getToken(): String? = UserInfoSp.getToken()
            override fun getDeviceId(): String? = Login.getDeviceId()
            override fun getUserAgent(): String? = "test"
            override fun openLogin() {}
        }
    }

    @After
    fun tearDown() {
        NetModuleConfig.netConfiguration = appsConfiguration
        Login.loginType = LoginType.CMG_CREW
        server.stop()
    }

    /**
     * The callback must have run by the time sendMessage returns: otherwise sent is null and the
     * cast throws, failing the test.
     */
    private fun code(phone: String): String = runBlocking {
        var sent: Result<String>? = null
        Login.sendMessage(phone) { sent = it }
        (sent as Result.Success).msg
    }

    // NUC login and logout, the session store, the flow collectors.
    @Test
    fun cmgCrewLogsInWithSmsCodeAndLogsOut() = runBlocking {
        val states = mutableListOf<Boolean>()
        // UNDISPATCHED starts the collector right away inside runBlocking, so it is already
        // collecting when the login emits; a default start would wait until the test suspends.
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) { Login.loginStateFlow.collect { states += it } }
        val code = code("13800000001")
        var result: Result<LoginResult>? = null
        Login.validateMessageCodeAndCheckToken("13800000001", code) { result = it }

        val user = (result as Result.Success).msg
        assertEquals(listOf("Li Lei", "ps1001", "13800000001"), listOf(user.name, user.psId, user.accountId))
        assertTrue(Login.isLoggedIn())
        val token = UserInfoSp.getToken()!!
        // The stored cookie is "_a=" followed by the stored token.
        assertEquals("_a=$token", UserInfoSp.getCookie())
        assertEquals(listOf("u1001", "Shanghai Crew Centre", "13800000001", "MDM_OA_LC"),
            listOf(UserInfoSp.getUid(), UserInfoSp.getBusinessUnitName(), UserInfoSp.getPhoneNum(), Login.getChannelId()))
        assertEquals(0, UserInfoSp.getLoginType())
        assertTrue(Login.check()!!.state)
        // Only one state was emitted during the login: true.
        assertEquals(listOf(true), states)

        // logout ends the session on the server, then clears the token but keeps the phone number
        Login.logout()
        assertFalse(Login.isLoggedIn())
        // The token is cleared only after the server ends the session, so this waits up to 100 ×
        // 20 ms = 2 s.
        for (i in 0 until 100) {
            if (UserInfoSp.getToken().isNullOrEmpty()) break
            Thread.sleep(20)
        }
        // After logout the token reads as an empty string, not null.
        assertEquals("", UserInfoSp.getToken())
        assertEquals("13800000001", UserInfoSp.getPhoneNum())
        // The old token is checked on the server and must no longer be valid there.
        assertFalse(Login.check(token)!!.state)
        // The collector never completes by itself, and runBlocking waits for its children, so
        // without cancel the test would not end.
        watcher.cancel()
    }

    // Refused codes and accounts, an unreachable server.
    @Test
    fun usedWrongOrMissingCodesAndUnknownAccountsAreRefused() = runBlocking {
        val code = code("13800000001")
        val errors = mutableListOf<String>()
        // Replacing the first digit with "x" gives a code the server must refuse.
        Login.validateMessageCodeAndCheckToken("13800000001", "x" + code.substring(1)) {
            errors += (it as Result.Failed).msg.errorMsg
        }
        Login.validateMessageCodeAndCheckToken("13800000001", code) { assertTrue(it is Result.Success) }
        // the code is used up by the login
        Login.validateMessageCodeAndCheckToken("13800000001", code) { errors += (it as Result.Failed).msg.errorMsg }
        assertFalse(Login.isLoggedIn())
        Login.sendMessage("13900000000") { errors += (it as Result.Failed).msg }
        // a server that cannot be reached
        Login.setBaseUrl("http://127.0.0.1:1")
        Login.sendMessage("13800000001") { errors += (it as Result.Failed).msg }
        // In order: wrong code, already-used code, unknown number, unreachable server.
        assertEquals(listOf("验证码错误或已失效", "验证码错误或已失效", "账号不存在", "请求失败,请稍后再试"), errors)
    }

    // Device binding.
    @Test
    fun aNewDeviceIsBoundWithTheSameCodeBeforeLogin() = runBlocking {
        val code = code("13800000003")
        var result: Result<LoginResult>? = null
        Login.validateMessageCodeAndCheckToken("13800000003", code) { result = it }
        // A device not yet bound comes back as a failure that carries needBindToken and the device
        // id to bind.
        val bind = (result as Result.Failed).msg
        assertTrue(bind.needBindToken)
        assertTrue(bind.bindDeviceId.isNotEmpty())
        assertFalse(Login.isLoggedIn())

        Login.addUserDeviceRel("13800000003", bind.bindDeviceId, "x$code") { result = it }
        assertEquals("验证码错误或已失效", (result as Result.Failed).msg.errorMsg)
        Login.addUserDeviceRel("13800000003", bind.bindDeviceId, code) { result = it }
        assertEquals("Wang Fang", (result as Result.Success).msg.name)
        assertTrue(Login.isLoggedIn())

        // the device is bound now: the next login needs no binding
        Login.validateMessageCodeAndCheckToken("13800000003", code("13800000003")) { result = it }
        assertTrue(result is Result.Success)
    }

    // IAM registration and login.
    @Test
    fun socialCrewRegistersThenLogsInOnIam() = runBlocking {
        Login.loginType = LoginType.SOCIAL_CREW
        // The channel id follows loginType.
        assertEquals("CMNY_CYSX", Login.getChannelId())
        var sent: Result<String>? = null
        Login.registerSendMessage("81230000", "65") { sent = it }
        // The registration reply gives the code inside a text message, so the digits are taken out
        // of it.
        val code = getNumberFromString((sent as Result.Success).msg)!!
        var registered: Result<RegisterRes>? = null
        Login.register("81230000", "65", "1$code") { registered = it }
        // A wrong code gives result code 2; a correct one below gives 0.
        assertEquals(2, (registered as Result.Failed).msg.code)
        Login.register("81230000", "65", code) { registered = it }
        assertEquals(0, (registered as Result.Success).msg.code)
        assertEquals("81230000", UserInfoSp.getPhoneNum())
        Login.registerSendMessage("81230000", "65") { sent = it }
        assertEquals("该手机号已注册", (sent as Result.Failed).msg)

        var result: Result<LoginResult>? = null
        // For this login type the account id is the country code followed by the number: "65" +
        // "81230000".
        Login.validateMessageCodeAndCheckToken("6581230000", code("6581230000")) { result = it }
        assertEquals("6581230000", (result as Result.Success).msg.accountId)
        assertEquals(1, UserInfoSp.getLoginType())
        Login.loginType = LoginType.CMG_CREW
    }
}
