package com.alveren.service.login

import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.alveren.service.login.data.LoginRepository
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.CheckTokenData
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginData
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.utils.UserInfoSp

import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

import org.json.JSONException

class NucLoginImp : ILogin {

    private var loginState: LoginState = LoginState.UnLoggedIn

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * value. With no subscribers the value is dropped, so a late subscriber never sees an earlier
     * state.
     */
    private val _loginStateFlow =
        MutableSharedFlow<Boolean>(extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.SUSPEND)

    override val loginStateFlow: SharedFlow<Boolean> = _loginStateFlow.asSharedFlow()

    private var loginRepository = LoginRepository()

    private var loggingOut: Boolean = false

    override fun getUserInfo() {

    }

    override fun login() {

    }

    /**
     * Logging and UnLoggedIn both count as not logged in.
     */
    override fun isLoggedIn(): Boolean {
        return loginState == LoginState.Success
    }

    override fun logout() {
        if (!isLoggedIn()) {
            return
        }
        // This blocks a second logout while one is in flight. The flag is cleared only when the
        // request finishes or fails.
        if (loggingOut) {
            return
        }
        // The state is marked logged out before the request is sent, so isLoggedIn is false even
        // if the server call later fails.
        loginState = LoginState.UnLoggedIn
        loggingOut = true
        // This creates a new scope on each call that no lifecycle owns, so the request outlives
        // whoever called logout.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            loginRepository
                .logout()
                .onStart {
                    log2File(App.getCtx(), "开始退出")
                }
                .catch {
                    loggingOut = false
                }
                .collect {
                    log2File(App.getCtx(), "退出成功")
                    loggingOut = false
                }
        }
    }

    override fun checkToken() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // This logs only whether a cookie is present, never its value.
            Log.d("UserInfoSp", "logout: " + if (TextUtils.isEmpty(UserInfoSp.cookie)) "no cookie" else "cookie set")

            loginRepository
                .checkToken(UserInfoSp.cookie)
                .catch {
                    log2File(App.getCtx(), "checkToken异常：：：${handleException(it)}")
                }
                .collect {
                    if (it.state) {
                        loginState = LoginState.Success
                        saveLoginType()
                        it.data.let {
                            cacheUserInfoWithCheckToken(it)
                        }
                        log2File(App.getCtx(),"[checkToken: ${it.state} ${it.message}]")
                    } else {
                        log2File(App.getCtx(),"[checkToken: ${it.state} ${it.message}]")
                        loginState = LoginState.UnLoggedIn

                    }

                    // Both outcomes are emitted, so subscribers receive false when the token is
                    // rejected.
                    _loginStateFlow.emit(it.state)
                }
        }
    }

    override suspend fun sendMessage(phone: String, callback: (Result<String>) -> Unit) {
        // A failure is emitted into this outer flow and delivered by the outer collect. Success
        // and server-side failure call the callback directly, so each inner item produces exactly
        // one callback.
        flow<Result<String>> {
            loginRepository.getVerifyCode(phone)
                .catch {
                    log2File(App.getCtx(),"getVerifyCode 异常：：：${handleException(it)}")
                    this@flow.emit(Result.Failed(handleException(it)))
                }.collect {
                    callback(if (it.state) Result.Success(it.data) else Result.Failed(it.message))
                }
        }.collect {
            callback.invoke(it)
        }
    }

    override suspend fun validateMessageCode(
        phone: String,
        verifyCode: String,
        callback: (Result<LoginResult>) -> Unit
    ) {
        loginState = LoginState.Logging
        val loginReq = LoginReq(
            mobile = phone,
            deviceId = Login.deviceId,
            verifyCodeType = "MESSAGE_CODE_LOGIN",
            verifyCode = verifyCode,
            callerModule = Login.callerModule
        )
        loginRepository
            .validateMessageCode(loginReq)
            .catch {
                log2File(App.getCtx(),"msgLogin 异常${handleException(it)}")
                callback(
                    Result.Failed(
                        LoginResult().apply {
                            errorMsg = handleException(it)
                        }
                    )
                )
            }
            .collect {
                if (it.state) {
                    loginState = LoginState.Success
                    saveLoginType()
                    log2File(App.getCtx(),"[信息登录：${it.state} ${it.message}]")
                    it.data.let { data ->
                        cacheUserInfoWithLogin(phone, data)

                        callback(
                            Result.Success(
                                LoginResult().apply {
                                    uid = data.uid
                                    name = data.name
                                    accountId = data.accountId
                                    errorMsg = it.message
                                }
                            )
                        )
                    }
                } else {
                    loginState = LoginState.UnLoggedIn
                    callback(
                        Result.Failed(
                            LoginResult().apply {
                                errorMsg = it.message
                            }
                        )
                    )
                }
            }
    }

    private fun saveLoginType() {
        // Only CMG_CREW stores 0; every other login type stores 1.
        UserInfoSp.loginType = if (Login.loginType != LoginType.CMG_CREW) 1 else 0
    }

    override suspend fun validateMessageCodeAndCheckToken(
        phone: String,
        verifyCode: String,
        callback: (Result<LoginResult>) -> Unit
    ) {
        loginState = LoginState.Logging
        val loginReq = LoginReq(
            mobile = phone,
            deviceId = Login.deviceId ,
            verifyCodeType = "MESSAGE_CODE_LOGIN",
            verifyCode = verifyCode,
            callerModule = Login.callerModule
        )
        loginRepository
            .validateMessageCode(loginReq)
            .flatMapConcat {
                if (it.state) {
                    loginState = LoginState.Success
                    saveLoginType()
                    it.data.let { data ->
                        cacheUserInfoWithLogin(phone, data)
                    }
                    log2File(App.getCtx(),"[信息登录：${it.state} ${it.message}]")
                    // This runs after cacheUserInfoWithLogin, so UserInfoSp.cookie already holds
                    // the new access token. Moving the caching below this call would check the
                    // previous cookie.
                    loginRepository.checkToken(UserInfoSp.cookie)
                } else {
                    loginState = LoginState.UnLoggedIn
                    log(it.message)
                    callback(
                        Result.Failed(
                            LoginResult().apply {
                                errorMsg = it.message
                            }
                        )
                    )
                    // The callback has already reported the failure. The empty flow ends the chain
                    // so that checkTokenResult is never reached.
                    emptyFlow<CheckTokenRes>()
                }
            }
            .catch {
                log("addUserDeviceRel 异常：：：${handleException(it)}")
                loginState = LoginState.UnLoggedIn
                callback(
                    Result.Failed(
                        LoginResult().apply {
                            errorMsg = handleException(it)
                        }
                    )
                )
            }
            .collect {
                checkTokenResult(it, callback)
            }
    }

    private suspend fun checkTokenResult(
        it: CheckTokenRes,
        callback: (Result<LoginResult>) -> Unit
    ) {
        if (it.state) {
            loginState = LoginState.Success
            saveLoginType()
            it.data.let { data ->
                cacheUserInfoWithCheckToken(data)
                callback(
                    Result.Success(
                        LoginResult().apply {
                            uid = data.name
                            name = data.name
                            accountId = data.accountId
                            psId = data.acountList?.PS_ID
                            errorMsg = it.message
                        }
                    )
                )
                // The callback runs before this emit. The emit then suspends until every active
                // subscriber has received true.
                _loginStateFlow.emit(true)
            }
        } else {
            loginState = LoginState.UnLoggedIn
            _loginStateFlow.emit(false)
            callback(
                Result.Failed(
                    LoginResult().apply {
                        errorMsg = it.message
                    }
                )
            )
        }
    }

    override suspend fun addUserDeviceRel(
        accountId: String,
        bindDeviceId: String,
        messageCode: String,
        callback: (Result<LoginResult>) -> Unit,
    ) {
        // Nothing here catches errors from either request, so they propagate to the caller of this
        // suspend function.
        loginRepository
            .addUserDeviceRel(
                AddUserDeviceReq(
                    accountId = accountId,
                    bindDeviceId = bindDeviceId,
                    callerDeviceId = Login.deviceId,
                    callerDeviceType = if (Login.isPad()) "TABLET" else "MOBILE",
                    messageCode = messageCode,
                    phoneBrand = Build.MODEL,
                    callerModule = Login.callerModule,
                    phoneOsVersion = Build.VERSION.RELEASE,
                    phoneManufacturer = Build.MANUFACTURER
                )
            ).flatMapConcat {
                if (it.state) {
                    loginState = LoginState.Success
                    log2File(App.getCtx(),"[信息登录：${it.state} ${it.message}]")
                    loginRepository.checkToken(UserInfoSp.cookie)
                } else {
                    loginState = LoginState.UnLoggedIn
                    log("addUserDeviceRel>account Res：${it.message}")
                    callback(
                        Result.Failed(
                            LoginResult().apply {
                                this.accountId = accountId
                                errorMsg = it.message
                            }
                        )
                    )
                    // The failure has already been reported with the accountId echoed back. The
                    // empty flow skips checkTokenResult.
                    emptyFlow<CheckTokenRes>()
                }
            }
            .collect {
                checkTokenResult(it, callback)
            }
    }

    override suspend fun registerSendMessage(phone: String,areaCode:String ,callback: (Result<String>) -> Unit) {
        flow<Result<String>> {
            loginRepository.registerSendMessage(phone,areaCode)
                .catch {
                    log("registerSendMessage 异常：：：${handleException(it)}")
                    this@flow.emit(Result.Failed(handleException(it)))
                }.collect {
                    callback(if (it.state) Result.Success(it.data) else Result.Failed(it.message))
                }
        }.collect {
            callback.invoke(it)
        }
    }

    override suspend fun register(
        phone: String,
        areaCode: String,
        verifyCode: String,
        callback: (Result<RegisterRes>) -> Unit
    ) {
        flow<Result<RegisterRes>> {
            loginRepository
                .register(phone,areaCode, verifyCode)
                .catch {
                    log("register 异常：：：${handleException(it)}")
                    this@flow.emit(
                        Result.Failed(
                            RegisterRes().apply {
                                state = false
                                message = handleException(it)
                            }
                        )
                    )
                }.collect {
                    if (it.state) {
                        // The phone number is cached only when registration succeeds.
                        UserInfoSp.phoneNum = phone
                        callback(Result.Success(it))
                    } else {
                        callback(Result.Failed(it))
                    }
                }
        }.collect {
            callback.invoke(it)
        }
    }

    private fun cacheUserInfoWithLogin(phone: String, data: LoginData) {
        UserInfoSp.token = data.accessToken
        UserInfoSp.cmToken = data.cmToken
        UserInfoSp.userName = data.name
        // The cookie is always the access token prefixed with "_a=", for example "_a=abc" for
        // token "abc". checkToken later sends it as is.
        UserInfoSp.cookie = "_a=" + data.accessToken
        UserInfoSp.accountId = data.accountId
        UserInfoSp.uid = data.uid
        // The phone number is stored only for "TEL" accounts; other types leave any earlier value
        // in place.
        if ("TEL" == data.type) {
            UserInfoSp.phoneNum = phone
        }
    }

    private fun cacheUserInfoWithCheckToken(data: CheckTokenData) {
        // An empty token returns before any field is written, so every previously cached value,
        // including the cookie, stays as it was.
        if (TextUtils.isEmpty(data.token)) return
        UserInfoSp.uid = data.uid
        UserInfoSp.userName = data.name
        UserInfoSp.accountId = data.accountId
        UserInfoSp.token = data.token
        UserInfoSp.businessUnit = data.businessUnit
        UserInfoSp.cookie = "_a=" + data.token
        UserInfoSp.businessUnitName = data.businessUnitName
        UserInfoSp.psId = data.acountList?.PS_ID
        UserInfoSp.email = data.acountList?.NUC_EMAIL
    }

    override fun check(token: String?): CheckTokenRes? {
        // This call is synchronous, unlike the flow-based calls. A null token is sent as an empty
        // string.
        val result = loginRepository.check(token ?: "")
        return result?.let {
            val data = it.data
            // Token and cookie are overwritten only when the response carries a non-empty token.
            // The result is returned unchanged either way, and null stays null.
            if (data != null && !TextUtils.isEmpty(data.token)) {
                UserInfoSp.token = data.token
                UserInfoSp.cookie = "_a=" + data.token
            }
            it
        }
    }

    private fun handleException(t: Throwable): String {
        // This maps a Throwable to a user-facing message. Unknown host, timeout and JSON errors
        // each get their own text, and everything else gets a generic one.
        return when (t) {
            is UnknownHostException -> "网络异常"
            is TimeoutException -> "请求超时,请稍后再试"
            is JSONException -> "数据异常"
            else -> "请求失败,请稍后再试"
        }
    }
}
