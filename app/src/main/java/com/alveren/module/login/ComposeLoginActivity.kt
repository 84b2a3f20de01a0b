/*
 * Hosts the login flow in one Compose activity. onCreate applies the stored language, gets the
 * LoginViewModel, collects its loginResult and sets a navigation graph whose screens share that
 * view model. A successful result finishes the activity at once. For the CMLogin group it first
 * checks the work id looked up for the psId against the entered employee id. Failures log out,
 * re-enable the button and show a toast, and a language change recreates the activity so the
 * stored language type is read again.
 */
package com.alveren.module.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alveren.module.login.ui.theme.SailorsLoginSampleTheme
import com.alveren.module_login_compose.R
import com.alveren.sailor_contact.SailorContact
import com.alveren.service.login.Login
import com.alveren.service.login.LoginResult
import com.alveren.service.login.utils.UserInfoSp
import com.fenlelia.androidcommonutils.LogUtil
import com.fenlelia.androidcommonutils.Setting
import com.fenlelia.androidcommonutils.language.LanguageUtil
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import kotlinx.coroutines.launch
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.alveren.module.login.ui.ChangeLanguage
import com.alveren.module.login.ui.CMGLoginInput
import com.alveren.module.login.ui.CountryAreaCode
import com.alveren.module.login.ui.Greeting
import com.alveren.module.login.ui.Register
import com.alveren.module.login.ui.SocialCrewInput
import com.alveren.service.login.LoginType
import com.alveren.service.login.utils.phoneNum
import com.alveren.service.login.utils.uid

@NBSInstrumented
class ComposeLoginActivity : ComponentActivity() {
    /**
     * Holds the language type read from Setting for the stored uid. It starts at -1 and is set in
     * attachBaseContext on API 24 and up, then again in onCreate.
     */
    private var currentActivityLocale = -1
    private var model: LoginViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // Stores the application in context, which loginSuccess later passes to
        // Setting.setLanguageType.
        context = application
        WindowCompat.setDecorFitsSystemWindows(window, false)
        currentActivityLocale = getUserLanguageType(this)
        LanguageUtil.changeAppLanguage(this, currentActivityLocale)
        // Created with LoginViewModelFactory in the activity's store, so the later viewModel()
        // call in LoginNavigation gets this same instance.
        model = ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)
        model?.initData()
        // Runs for the activity's lifetime. Each emitted result first marks the button as
        // processing, and showLoginFailed later replaces that with an enabled state.
        lifecycleScope.launch {
            val loginResult = model?.loginResult ?: return@launch
            loginResult.collect {
                model?.updateBtnState(LoginBtnState(isProcessing = true))
                if (!it.isSuccess) {
                    showLoginFailed(it.errorMsg)
                } else {
                    // Only the CMLogin group must pass the work-id check before the screen closes;
                    // other groups finish at once.
                    if (LoginUserGroup.CMLogin == model?.loginUserGroupState?.value) {
                        checkWorkId(it)
                    } else {
                        loginSuccess()
                    }
                }
            }
        }

        // Prefills the phone field when UserInfoSp holds a phone number.
        var inputPhone: String? = null
        UserInfoSp.phoneNum?.let {
            inputPhone = it
        }
        inputPhone?.let {
            model?.inputPhone(it)
        }
        setContent {
            val systemUiController = rememberSystemUiController()
            systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = true)
            SailorsLoginSampleTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(id = R.color.login_white)
                ) {
                    // The language route calls this after a change, and recreate() rebuilds the
                    // activity so attachBaseContext and onCreate read the language type again.
                    LoginNavigation {
                        recreate()
                    }
                }
            }
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Succeeds only when the work id returned for the result's psId equals the entered employee
     * id; a null psId is sent as an empty string. On a match the activity finishes first, then
     * LoginCompleteNotifier is called from lifecycleScope. A mismatch or a lookup failure goes to
     * showLoginFailed.
     */
    private suspend fun checkWorkId(result: LoginResult) {
        SailorContact.getWorkId(psId = result.psId.orEmpty(), success = { workId: String ->

            if (TextUtils.equals(workId, model?.employeeId?.value)) {
                loginSuccess()
                lifecycleScope.launch {
                    LoginCompleteNotifier.notifyLoginResult(result)
                }
            } else {
                showLoginFailed(getString(R.string.login_error_employee_no))
            }
        }, failed = { _: Int, msg: String ->
            showLoginFailed(
                msg
            )
        })
    }

    private fun getUserLanguageType(context: Context): Int {
        return Setting.getLanguageType(context, UserInfoSp.uid)
    }

    /**
     * Saves the chosen language under the current uid, which getUserLanguageType reads on the next
     * start, then clears the verify code and button state and closes the activity.
     */
    fun loginSuccess() {
        model?.let {
            Setting.setLanguageType(
                context,
                UserInfoSp.uid,
                it.currentLanguageType.value
            )
            it.resetVerifyCodeAndBtnState()
        }
        finish()
    }

    /**
     * Logs out, re-enables the login button for another try and toasts the message, which may be
     * null.
     */
    fun showLoginFailed(errorString: String?) {
        Login.logout()
        model?.updateBtnState(LoginBtnState(enabled = true))
        toast(errorString)
    }

    /**
     * Resets only when the activity is really closing, so an ordinary pause keeps the typed verify
     * code.
     */
    override fun onPause() {
        if (isFinishing) {
            model?.resetVerifyCodeAndBtnState()
        }
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * On API 24 and up, LanguageUtil wraps the base context with the stored language before super
     * gets it. On older versions newBase is passed on unchanged, and only the changeAppLanguage
     * call in onCreate applies the language.
     */
    override fun attachBaseContext(newBase: Context?) {
        var attachBaseContext = newBase ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentActivityLocale = getUserLanguageType(newBase)
            LogUtil.d(" changeLanguage attachBaseContext ", javaClass.name)
            attachBaseContext =
                LanguageUtil.attachBaseContext(newBase, currentActivityLocale)
        }
        super.attachBaseContext(attachBaseContext)
    }
    /**
     * Passes the touch to NBSGestureInstrument before normal dispatch. The lifecycle overrides
     * below likewise wrap their super calls in NBS begin and end calls.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(javaClass.name)
        super.onStop()
    }
}

/**
 * Navigation graph for the login screens: the start route login, plus language and country_code,
 * all sharing one LoginViewModel.
 */
@Composable
fun LoginNavigation(
    onLanguageChanged: () -> Unit = {}
) {
    val navController = rememberNavController()
    val loginViewModel: LoginViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    // remember keeps a single callback across recompositions, so the same instance is both added
    // and removed.
    val backCall = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With inclusive false this returns false when login is already on top. Only then
                // does back switch a non-CMLogin form to CMLogin and set the login type to
                // CMG_CREW.
                val isPoppedBackStack = navController.popBackStack("login", false)
                Log.d("handleOnBackPressed", "handleOnBackPressed: $isPoppedBackStack")
                if (!isPoppedBackStack && LoginUserGroup.CMLogin != loginViewModel.loginUserGroupState.value) {
                    loginViewModel.updateLoginUserGroup(LoginUserGroup.CMLogin)
                    Login.loginType = LoginType.CMG_CREW
                }
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Registers the callback for this lifecycle owner and removes it when the effect leaves or its
    // keys change, so a new dispatcher never keeps an old registration.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher?.addCallback(lifecycleOwner, backCall)
        onDispose {
            backCall.remove()
        }
    }
    NavHost(navController = navController, startDestination = "login") {
        composable(route = "login") {
            Greeting(navController, loginViewModel, {
                // If the privacy box is unchecked, the action only starts the shake; the form is
                // checked and submitted only once it is checked.
                if (!loginViewModel.privacyChecked.value) {
                    loginViewModel.updateShakeOn(true)
                } else {
                    loginViewModel.checkFormData { enable, msg ->
                        if (enable) {
                            loginViewModel.register(
                                loginViewModel.registerPhone.value,
                                loginViewModel.areaCode.value,
                                loginViewModel.verifyCode.value
                            ) { success ->
                                if (success) {
                                    // Registered: fall back to the social login form and prefill the phone number
                                    if (!navController.popBackStack(
                                            "login",
                                            false
                                        )
                                    ) {
                                        // Reached when nothing sat above login, meaning the
                                        // register form was shown inside the login route itself,
                                        // so the group is switched to SocialLogin directly.
                                        loginViewModel.updateLoginUserGroup(LoginUserGroup.SocialLogin)
                                        Login.loginType = LoginType.SOCIAL_CREW
                                    }
                                    UserInfoSp.phoneNum?.let {
                                        loginViewModel.inputPhone(it)
                                    }
                                    loginViewModel.resetVerifyCodeAndBtnState()
                                }
                            }
                        } else {
                            toast(msg)
                        }
                    }
                }
            }) {
                // Picks the form shown inside Greeting from the current user group; any group
                // other than CMLogin and SocialLogin shows the registration form.
                if (LoginUserGroup.CMLogin == loginViewModel.loginUserGroupState.value)
                    CMGLoginInput(loginViewModel, navController)
                else if (LoginUserGroup.SocialLogin == loginViewModel.loginUserGroupState.value)
                    SocialCrewInput(loginViewModel, navController, loginViewModel.loginType.value)
                else Register(loginViewModel, navController)
            }
        }
        composable("language") {
            ChangeLanguage(
                loginViewModel.currentLanguageType,
                navController,
                loginViewModel,
                { onLanguageChanged() }
            )
        }
        composable(route = "country_code") {
            CountryAreaCode(loginViewModel, navController)
        }
    }
}
