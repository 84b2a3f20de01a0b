/*
 * Drives LoginViewModel through its SMS-code, registration, language and area-code paths under
 * Robolectric. Every Login base URL points at a StubServer that is started anew for each test.
 * setUp initialises MMKV and the shared application context before any model is built, and logs
 * out so no stored user carries over between tests. tearDown stops the server and restores the
 * login type that the registration test changes. Server replies are handled on the main looper, so
 * assertions on them go through waitFor, which idles that looper until a condition holds.
 */
package com.alveren.module.login

import android.os.Looper
import com.alveren.module.login.areacode.Area
import com.alveren.module.login.areacode.Group
import com.alveren.module.login.areacode.filterDataWithKeyWord
import com.alveren.module.login.areacode.getAreaCodeFromLocal
import com.alveren.module.login.areacode.handleAreaCode
import com.alveren.module.login.areacode.saveAreaCodeToLocal
import com.alveren.service.login.Login
import com.alveren.service.login.LoginType
import com.alveren.service.login.ServerType
import com.alveren.service.login.utils.UserInfoSp
import com.fenlelia.androidcommonutils.ApplicationUtils
import com.fenlelia.androidcommonutils.Setting
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The login screen's state holder: code sending and its timer, registration form, language, area codes. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Reassigned in every setUp, so each test talks to its own server, which tearDown stops.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        ApplicationUtils.setApplicationContext(app)
        context = app
        // baseUrl() is read only after the server has started, so the four URLs below all name
        // this test's server.
        server = StubServer.start(0)
        // Production and SIT URLs, regular and crew, all point here, so whichever ServerType a
        // test passes to Login.config still reaches the server.
        Login.PRD_BASE_URL = server.baseUrl()
        Login.CREW_PROD_BASE_URL = server.baseUrl()
        Login.SIT_BASE_URL = server.baseUrl()
        Login.CREW_SIT_BASE_URL = server.baseUrl()
        Login.loginType = LoginType.CMG_CREW
        // Clears any uid left by the language test, which the per-user language logic would
        // otherwise pick up.
        UserInfoSp.logout()
    }

    @After
    fun tearDown() {
        server.stop()
        // the app's default, which the next tests expect
        Login.loginType = LoginType.CMG_CREW
    }

    /**
     * Each round idles the main looper first, then checks the condition. The 10 ms sleep between
     * rounds lets background network work post its results. After 300 rounds it fails with an
     * AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    // The SMS code and its resend timer.
    @Test
    fun inProductionTheSentCodeIsNotFilledInAndTheButtonWaitsForTheTimer() {
        Login.config(ServerType.PROD, false, "COCO", "appKey", "appSecret", "device-1")
        val model = LoginViewModel()
        model.initData()
        model.inputPhone("13800000001")
        // A phone number alone is not enough for this login type; the button turns on only once
        // the employee id is entered too.
        assertFalse(model.getVerifyCodeBtnEnabled.value)
        model.inputEmployeeId("W1001")
        assertTrue(model.getVerifyCodeBtnEnabled.value)
        assertFalse(model.loginBtnState.value.loginBtnEnable)

        // Success is detected by the button turning off, which starts the resend countdown. In
        // production the code field is then checked to still be empty.
        model.getVerifyCode("13800000001")
        waitFor("the countdown") { !model.getVerifyCodeBtnEnabled.value }
        assertEquals("", model.verifyCode.value)
        // typing does not cut the countdown short
        model.inputVerifyCode("12345")
        assertFalse(model.getVerifyCodeBtnEnabled.value)
        // Re-enables the button at once, without waiting for the countdown to end.
        model.resetVerifyCodeAndBtnState()
        assertTrue(model.getVerifyCodeBtnEnabled.value)

        // The server refuses this number. The test waits for the refusal toast and then checks
        // that the button is usable again.
        model.getVerifyCode("13900000000")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "账号不存在" }
        assertTrue(model.getVerifyCodeBtnEnabled.value)
    }

    // The registration form.
    @Test
    fun socialCrewRegistersWithTheCodeFromTheMessage() {
        Login.config(ServerType.SIT, true, "COCO", "appKey", "appSecret", "device-1")
        // Social crew members register with an area code plus a local number, rather than signing
        // in with an employee id.
        Login.loginType = LoginType.SOCIAL_CREW
        val model = LoginViewModel()
        model.updateLoginUserGroup(LoginUserGroup.Register)
        model.updateAreaCode("65")
        model.inputRegisterPhone("81239999")
        model.registerSendMsg(model.registerPhone.value, model.areaCode.value)
        waitFor("the code") { model.verifyCode.value.length == 6 }

        // Each checkFormData callback adds "ok msg" to this list, so the three outcomes are
        // compared in call order at the end.
        val checks = mutableListOf<String>()
        // The space fails the nickname rule, which gives the first, false entry.
        model.inputNickname("crew member")
        model.checkFormData { ok, msg -> checks += "$ok $msg" }
        // Chinese characters with an underscore pass the nickname rule, so the mismatched
        // passwords give the second failure instead.
        model.inputNickname("船员_Tan")
        model.inputRegisterPassword("secret1")
        model.inputConfirmPassword("secret2")
        model.checkFormData { ok, msg -> checks += "$ok $msg" }
        model.inputConfirmPassword("secret1")
        assertTrue(model.loginBtnState.value.loginBtnEnable)
        // With valid input the callback reports true and an empty message, hence the entry "true
        // ".
        model.checkFormData { ok, msg -> checks += "$ok $msg" }
        assertEquals(listOf("false 昵称只允许中文，字母，数字，下划线", "false 两次密码不一致", "true "), checks)

        var registered: Boolean? = null
        model.register(model.registerPhone.value, model.areaCode.value, model.verifyCode.value) { registered = it }
        waitFor("the registration") { registered != null }
        assertTrue(registered!!)
        // The stored phone is the local number alone, without the area code.
        assertEquals("81239999", UserInfoSp.getPhoneNum())
    }

    // The language picker.
    @Test
    fun languageIsKeptPerUserOnceSomeoneLoggedIn() {
        val model = LoginViewModel()
        // With no uid stored, the language is saved under the empty-string key.
        model.updateLanguage(3)
        assertEquals(3, Setting.getLanguageType(app, ""))
        UserInfoSp.setUid("u1001")
        // Once a uid exists, the choice is written both under that uid and under the empty key, as
        // the paired assertion shows.
        model.updateLanguage(1)
        assertEquals(listOf(1, 1), listOf(Setting.getLanguageType(app, "u1001"), Setting.getLanguageType(app, "")))
        assertEquals(1, model.currentLanguageType.value)
    }

    // The area-code cache and keyword filter.
    @Test
    fun areaCodesAreCachedAndSearchedByNameOrCode() {
        // Singapore appears both in group "0" and in group "S", so the filter's handling of
        // duplicate rows is visible.
        val groups = listOf(
            Group(listOf(Area("86", "PHONEAREA", "Chinese Mainland"), Area("65", "PHONEAREA", "Singapore")), "0"),
            Group(listOf(Area("30", "PHONEAREA", "Greece")), "G"),
            Group(listOf(Area("65", "PHONEAREA", "Singapore")), "S"))
        saveAreaCodeToLocal("en", groups)
        // The cache is keyed by language, and a language that was never saved reads back as an
        // empty list.
        assertEquals(groups, getAreaCodeFromLocal("en"))
        assertEquals(listOf<Group>(), getAreaCodeFromLocal("cn"))

        // Names match regardless of case: "sing" finds "Singapore". The match is kept in every
        // group holding it, with that group's label.
        assertEquals(listOf("0:65", "S:65"), filterDataWithKeyWord(groups, "sing").flatMap { g -> g.area.map { "${g.group}:${it.key}" } })
        assertEquals(listOf("G:30"), filterDataWithKeyWord(groups, "30").flatMap { g -> g.area.map { "${g.group}:${it.key}" } })
        // A blank keyword returns the groups unchanged.
        assertEquals(groups, filterDataWithKeyWord(groups, " "))
        // "86", "+86" and "0086" all map to an empty string, while "65" is kept as it is.
        assertEquals(listOf("", "", "", "65"), listOf("86", "+86", "0086", "65").map { handleAreaCode(it) })
    }
}
