package com.alveren.module.login

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.alveren.module.login.utils.ShowPrivacyUtils
import com.alveren.module_login_compose.R
import com.alveren.sailor_contact.SailorContact
import com.alveren.service.login.Login
import com.alveren.service.login.LoginResult
import com.alveren.service.login.LoginType
import com.alveren.service.login.ServerType
import com.alveren.service.login.utils.UserInfoSp
import com.fenlelia.androidcommonutils.ApplicationUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The Compose login screen as the app opens it: started through Login, signing a crew member in, handing the privacy
 * PDF to a viewer. Rendered with native graphics, which also gives the class its own sandbox: SailorContact binds its
 * base URL once per sandbox and FileProvider its roots once per authority, and here both must be this class's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeLoginActivityTest {

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication())
        SailorContact.PROD_SAILOR_CONTACT_URL = server.baseUrl()
        SailorContact.init("prod")
        Login.SIT_BASE_URL = server.baseUrl()
        Login.CREW_SIT_BASE_URL = server.baseUrl()
        Login.loginType = LoginType.CMG_CREW
        Login.config(ServerType.SIT, true, "COCO", "appKey", "appSecret", "device-1")
        UserInfoSp.logout()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    // The startup initializer registers the Compose screen that Login.openLogin opens.
    @Test
    fun loginOpensTheComposeScreenRegisteredAtStartup() {
        val app = RuntimeEnvironment.getApplication()
        // the app starts the manifest's androidx.startup provider, which runs the module's initializer
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.alveren.coco.androidx-startup")
        Login.openLogin(app, true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ComposeLoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(ComposeLoginModuleLauncher.ALLOW_BACK_KEY, false))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    // A CMG crew member signs in with the SMS code; the notifier reports it.
    @Test
    fun cmgCrewSignsInAndTheScreenReportsIt() {
        val controller = Robolectric.buildActivity(ComposeLoginActivity::class.java).setup()
        val activity = controller.get()
        val model = ViewModelProvider(activity, LoginViewModelFactory())[LoginViewModel::class.java]
        var notified: LoginResult? = null
        CoroutineScope(Dispatchers.Main).launch { notified = LoginCompleteNotifier.loginNotifier.first() }

        model.inputPhone("13800000001")
        model.inputEmployeeId("W1001")
        assertTrue(model.getVerifyCodeBtnEnabled.value)
        model.getVerifyCode("13800000001")
        // outside production the code the server sent is filled in and the login button enabled
        waitFor("the code") { model.verifyCode.value.length == 6 }
        assertTrue(model.loginBtnState.value.loginBtnEnable)
        model.login(model.phone.value, model.verifyCode.value)
        waitFor("the login") { notified != null }
        assertEquals("Li Lei", notified!!.name)
        assertTrue(activity.isFinishing)
    }

    // The employee number must match the crew contact's work id.
    @Test
    fun aWrongEmployeeNumberLogsTheCrewMemberOutAgain() {
        val activity = Robolectric.buildActivity(ComposeLoginActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, LoginViewModelFactory())[LoginViewModel::class.java]
        model.inputPhone("13800000001")
        model.inputEmployeeId("W9999")
        model.getVerifyCode("13800000001")
        waitFor("the code") { model.verifyCode.value.length == 6 }
        model.login(model.phone.value, model.verifyCode.value)
        val wrongNumber = activity.getString(R.string.login_error_employee_no)
        waitFor("the work-id check") { ShadowToast.getTextOfLatestToast() == wrongNumber }
        assertFalse(Login.isLoggedIn())
        assertFalse(activity.isFinishing)
        // The login button can be pressed again without retyping anything
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loginBtnState.value.loginBtnEnable)
    }

    // The privacy PDF.
    @Test
    fun privacyPdfIsCopiedAndOfferedToAViewerThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        context = app
        val pdf = "%PDF-1.4 policy".toByteArray()
        val file = ShowPrivacyUtils.inputStreamToFile(pdf.inputStream(), "policy.pdf")
        assertEquals(app.externalCacheDir, file.parentFile)
        assertTrue(pdf.contentEquals(file.readBytes()))

        val intent = ShowPrivacyUtils.getIntent(file.absolutePath, "application/pdf")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        assertEquals("com.alveren.coco.fileprovider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(pdf.contentEquals(app.contentResolver.openInputStream(intent.data!!)!!.readBytes()))
    }
}
