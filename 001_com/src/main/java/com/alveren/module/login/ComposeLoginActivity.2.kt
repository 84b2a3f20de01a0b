package com.alveren.module.login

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
import com.alveren.service.login.Login
import com.alveren.service.login.LoginType
import com.alveren.service.login.utils.UserInfoSp

@Composable
fun LoginNavigation(
    onLanguageChanged: () -> Unit = {}
) {
    val navController = rememberNavController()
    // One ViewModel for the whole NavHost, so every destination shares the same state.
    val loginViewModel: LoginViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    // Remembered so recomposition keeps one callback instance, the same one that onDispose
    // removes.
    val backCall = remember {
        // Enabled from creation, so while registered it consumes every back press routed through
        // this dispatcher.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Pops back to "login" and keeps it. False means nothing was popped because
                // "login" is already on top, so back then returns the form to the CMG crew group
                // instead.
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
    // Keyed on owner and dispatcher. A change removes the old registration before adding again,
    // which avoids duplicate callbacks. A null dispatcher registers nothing.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher?.addCallback(lifecycleOwner, backCall)
        onDispose {
            backCall.remove()
        }
    }
    NavHost(navController = navController, startDestination = "login") {
        composable(route = "login") {
            Greeting(navController, loginViewModel, {
                // Without privacy consent the form only shakes and nothing is submitted.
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
                                        // Switches to social login only when already on "login"
                                        // with nothing popped.
                                        loginViewModel.updateLoginUserGroup(LoginUserGroup.SocialLogin)
                                        Login.loginType = LoginType.SOCIAL_CREW
                                    }
                                    // A null stored phone leaves the input unchanged.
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
                // Any group other than CMLogin or SocialLogin shows the register form.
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
