/*
 * Runs the account flows for this login service: message-code login, registration, device binding,
 * token checks and logout. Most of them call a LoginRepository flow and collect it. The suspending
 * calls report back through a callback. checkToken and logout launch their own coroutines on
 * Dispatchers.IO and return at once. The shared state is loginState, the loggingOut flag and the
 * UserInfoSp values written after a successful response, and token-check results also go out as
 * booleans on loginStateFlow. The helper collectors, mappers and error handlers get this instance
 * so they can update that state.
 */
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
import com.alveren.service.login.utils.*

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

    /**
     * Only Success counts as logged in; message-code validation sets Logging while its request
     * runs.
     */
    internal var loginState: LoginState = LoginState.UnLoggedIn

    /**
     * With no replay and no extra buffer, emit suspends until every current subscriber has taken
     * the value, and a value emitted with no subscribers is simply dropped.
     */
    internal val _loginStateFlow =
        MutableSharedFlow<Boolean>(extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.SUSPEND)

    override val loginStateFlow: SharedFlow<Boolean> = _loginStateFlow.asSharedFlow()

    internal var loginRepository = LoginRepository()

    /**
     * Set when a logout starts so that a second call returns early.
     */
    internal var loggingOut: Boolean = false

    override fun getUserInfo() {

    }

    override fun login() {

    }

    override fun isLoggedIn(): Boolean {
        return loginState == LoginState.Success
    }

    /**
     * loginState drops to UnLoggedIn before the request is sent, so isLoggedIn() is false at once,
     * even if the server call later fails.
     */
    override fun logout() {
        if (!isLoggedIn()) {
            return
        }
        if (loggingOut) {
            return
        }
        loginState = LoginState.UnLoggedIn
        loggingOut = true
        // A new scope is made on each call, so logout() returns without waiting for the network
        // request.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            loginRepository
                .logout()
                .onStart {
                    log2File(App.getCtx(), "开始退出")
                }
                .catch {
                    // User info is cleared on failure too, so a failed server logout still leaves
                    // nothing cached on the device.
                    clearUserInfoOnLogout()
                    onLogoutError()
                }
                .collect {
                    log2File(App.getCtx(), "退出成功")
                    clearUserInfoOnLogout()
                    LogoutCollector(this@NucLoginImp).emit(it)
                }
        }
    }

    override fun checkToken() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Logs only whether a cookie is present, never its value.
            Log.d("UserInfoSp", "logout: " + if (TextUtils.isEmpty(UserInfoSp.cookie)) "no cookie" else "cookie set")

            loginRepository
                .checkToken(UserInfoSp.cookie)
                .catch {
                    log2File(App.getCtx(), "checkToken异常：：：${handleException(it)}")
                    onCheckTokenError(it)
                }
                .collect {
                    // Whatever the outcome, the state value is emitted on loginStateFlow after the
                    // branch, once loginState has been updated.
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

                    _loginStateFlow.emit(it.state)
                }
        }
    }

    override suspend fun sendMessage(phone: String, callback: (Result<String>) -> Unit) {
        // The error handler gets the outer flow's collector (this@flow) to emit into, and whatever
        // it emits reaches SendMessageResultCollector together with anything the inner collection
        // leads to.
        flow<Result<String>> {
            loginRepository.getVerifyCode(phone)
                .catch {
                    log2File(App.getCtx(),"getVerifyCode 异常：：：${handleException(it)}")
                    SendMessageErrorHandler(this@NucLoginImp, this@flow)(this, it)
                }.collect(SendMessageCollector(callback))
        }.collect(SendMessageResultCollector(callback))
    }

    override suspend fun validateMessageCode(
        phone: String,
        verifyCode: String,
        callback: (Result<LoginResult>) -> Unit
    ) {
        // Only Logging is set here. The collector and the error handler get this instance and make
        // the later transition.
        loginState = LoginState.Logging
        val loginReq = LoginReq(
            account_id = phone,
            devId = Login.deviceId,
            loginType = "MESSAGE_CODE_LOGIN",
            messageCode = verifyCode,
            modelCode = Login.callerModule
        )
        loginRepository
            .validateMessageCode(loginReq)
            .catch {
                log2File(App.getCtx(),"msgLogin 异常${handleException(it)}")
                ValidateMessageCodeErrorHandler(this@NucLoginImp, callback)(this, it)
            }
            .collect(ValidateMessageCodeCollector(this, phone, callback))
    }

    internal fun saveLoginType() {
        // CMG_CREW is stored as 0 and every other login type as 1.
        UserInfoSp.loginType = if (Login.loginType != LoginType.CMG_CREW) 1 else 0
    }

    override suspend fun validateMessageCodeAndCheckToken(
        phone: String,
        verifyCode: String,
        callback: (Result<LoginResult>) -> Unit
    ) {
        loginState = LoginState.Logging
        val loginReq = LoginReq(
            account_id = phone,
            devId = Login.deviceId ,
            loginType = "MESSAGE_CODE_LOGIN",
            messageCode = verifyCode,
            modelCode = Login.callerModule
        )
        // flatMapConcat runs the follow-up flow for each validation response one after another.
        // Because catch comes after it, errors from both the validation request and the mapped
        // flow go to CheckTokenErrorHandler.
        loginRepository
            .validateMessageCode(loginReq)
            .flatMapConcat {
                log2File(App.getCtx(),"[信息登录：${it.state} ${it.message}]")
                ValidateMessageCodeAndCheckTokenMapper(this@NucLoginImp, phone, callback).map(it)
            }
            .catch {
                log("validateMessageCodeAndCheckToken 异常：：：${handleException(it)}")
                CheckTokenErrorHandler(callback, this@NucLoginImp)(this, it)
            }
            .collect(CheckTokenCollector(this, callback))
    }

    /**
     * Finishes a token check for a callback caller. On success the callback runs before true is
     * emitted. On failure false is emitted first, so the callback waits until subscribers have
     * received it.
     */
    internal suspend fun checkTokenResult(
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
                            // psId stays null when the response has no acountList.
                            psId = data.acountList?.PS_ID
                            errorMsg = it.message
                        }
                    )
                )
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

    /**
     * There is no catch in this chain, so an exception from the repository or from
     * addUserDeviceRelFlow reaches the caller of this suspend function.
     */
    override suspend fun addUserDeviceRel(
        accountId: String,
        bindDeviceId: String,
        messageCode: String,
        callback: (Result<LoginResult>) -> Unit,
    ) {
        loginRepository
            .addUserDeviceRel(
                AddUserDeviceReq(
                    account_id = accountId,
                    bindDeviceId = bindDeviceId,
                    devId = Login.deviceId,
                    deviceType = if (Login.isPad()) "TABLET" else "MOBILE",
                    messageCode = messageCode,
                    model = Build.MODEL,
                    modelCode = Login.callerModule,
                    os = Build.VERSION.RELEASE,
                    vendor = Build.MANUFACTURER
                )
            ).flatMapConcat {
                log2File(App.getCtx(),"[绑定设备：${it.status} ${it.msg}]")
                addUserDeviceRelFlow(accountId, it, callback)
            }
            .collect(AddUserDeviceRelCollector(this, callback))
    }

    override suspend fun registerSendMessage(phone: String,areaCode:String ,callback: (Result<String>) -> Unit) {
        flow<Result<String>> {
            loginRepository.registerSendMessage(phone,areaCode)
                .catch {
                    log("registerSendMessage 异常：：：${handleException(it)}")
                    emitRegisterSendMessageError(this@flow, it)
                }.collect(RegisterSendMessageCollector(callback))
        }.collect(RegisterSendMessageResultCollector(callback))
    }

    override suspend fun register(
        phone: String,
        areaCode: String,
        verifyCode: String,
        callback: (Result<RegisterRes>) -> Unit
    ) {
        // Same pattern as sendMessage: emitRegisterError emits into this outer flow, and
        // RegisterResultCollector receives what it emits.
        flow<Result<RegisterRes>> {
            loginRepository
                .register(phone,areaCode, verifyCode)
                .catch {
                    log("register 异常：：：${handleException(it)}")
                    emitRegisterError(this@flow, it)
                }.collect(RegisterCollector(phone, callback))
        }.collect(RegisterResultCollector(callback))
    }

    /**
     * Stores a successful login's credentials. The cookie is the access token with the "_a="
     * prefix, so token "abc" gives "_a=abc".
     */
    internal fun cacheUserInfoWithLogin(phone: String?, data: LoginData) {
        UserInfoSp.token = data.accessToken
        UserInfoSp.cmToken = data.cmToken
        UserInfoSp.userName = data.name
        UserInfoSp.cookie = "_a=" + data.accessToken
        UserInfoSp.accountId = data.accountId
        UserInfoSp.uid = data.uid
        // The phone number is saved only for "TEL" accounts; for other types the previously stored
        // number is kept.
        if ("TEL" == data.type) {
            UserInfoSp.phoneNum = phone
        }
    }

    internal fun cacheUserInfoWithCheckToken(data: CheckTokenData) {
        // With an empty or null token nothing is cached, not even the name. checkToken has already
        // set Success by this point.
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

    /**
     * Synchronous check. A null token is sent as an empty string, and a null repository result is
     * returned as null.
     */
    override fun check(token: String?): CheckTokenRes? {
        val result = loginRepository.check(token ?: "")
        return result?.let {
            val data = it.data
            // Only the token and cookie are refreshed here, and only when the response carries a
            // non-empty token; other cached fields stay as they are.
            if (data != null && !TextUtils.isEmpty(data.token)) {
                UserInfoSp.token = data.token
                UserInfoSp.cookie = "_a=" + data.token
            }
            it
        }
    }

    /**
     * Turns an exception into a user-facing message: network error for unknown host, timeout, data
     * error for JSON, and a generic retry message for anything else. A
     * java.net.SocketTimeoutException is not a java.util.concurrent.TimeoutException, so it takes
     * the generic branch.
     */
    internal fun handleException(t: Throwable): String {
        return when (t) {
            is UnknownHostException -> "网络异常"
            is TimeoutException -> "请求超时,请稍后再试"
            is JSONException -> "数据异常"
            else -> "请求失败,请稍后再试"
        }
    }
}
