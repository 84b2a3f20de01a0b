/*
 * Holds the login module's configuration in one singleton and forwards every ILogin member to a
 * NucLoginImp instance. The pair of loginType and serverType is turned into an auth system, a
 * channelId and a baseUrl by updateEnvVariable. That method runs after config and on every
 * loginType assignment. On first access, the init block restores the saved login type and
 * registers a network checker that validates the stored token. Call config before making requests
 * so that the chosen server type is applied.
 */
package com.alveren.service.login

import android.content.Context
import com.alveren.net.AuthSystem
import com.alveren.net.Check
import com.alveren.net.NetModuleConfig
import com.alveren.net.setAuthSystem
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.utils.UserInfoSp
import kotlinx.coroutines.flow.SharedFlow

object Login : ILogin {

    /**
     * These are vars, and updateEnvVariable reads them only when it runs, so a replaced URL takes
     * effect on the next config call or loginType assignment.
     */
    var DI_BASE_URL = "https://di1.login-a.example:8085"
    var SIT_BASE_URL = "https://st1.login-a.example:8085"
    var PRD_BASE_URL = "https://login-a.example"

    /**
     * The CREW_ URLs are chosen when loginType is SOCIAL_CREW; CMG_CREW uses the three above.
     */
    var CREW_DI_BASE_URL = "https://di1.login-b.example"
    var CREW_SIT_BASE_URL = "https://st1.login-b.example"
    var CREW_PROD_BASE_URL = "https://login-b.example"

    /**
     * This is the delegate behind every overridden ILogin member below.
     */
    private var login: ILogin = NucLoginImp()

    internal var callerModule: String = ""
    private var appKey: String? = null
    private var appSecret: String? = null
    private var debug: Boolean = false
    internal var deviceId: String = ""
    private var userAgent: String = ""
    private var isPad: Boolean = false
    internal var baseUrl: String = ""
    private var serverType: ServerType = ServerType.PROD
    private var defChannelId: String = "MDM_OA_LC"       // 默认 channelId，CMG_CREW 登录类型下使用
    private var channelId: String = "MDM_OA_LC"       // 当前 channelId，随登录类型切换

    private var loginLauncher: ILoginLauncher? = null

    /**
     * Does nothing if no launcher has been set.
     */
    fun openLogin(context: Context,allowBack : Boolean){
        loginLauncher?.apply {
            launchLogin(context,allowBack)
        }
    }

    fun setLoginLauncher(loginLauncher: ILoginLauncher){
        this.loginLauncher = loginLauncher
    }

    var loginType: LoginType = LoginType.CMG_CREW
    set(value) {
        field = value
        // Any assignment, even of the same value, recomputes the auth system, channelId and
        // baseUrl from the stored serverType.
        updateEnvVariable(serverType)
    }
    init {

        // A stored 0 or 1 goes through the setter and fills baseUrl from the PROD default. Any
        // other value leaves CMG_CREW with an empty baseUrl until config runs.
        when(UserInfoSp.getLoginType()){
            0 -> loginType = LoginType.CMG_CREW
            1 -> loginType = LoginType.SOCIAL_CREW
        }
        // The network module gets false when check() returns null or a result whose state is
        // false.
        NetModuleConfig.setChecker(object : Check{
            override fun check(): Boolean {
                val res = Login.check()
                return res?.state ?: false
            }
        })
    }

    // 初始化
    fun config(
        serverType: ServerType,
        debug: Boolean,
        callerModule: String,
        appKey: String,
        appSecret: String,
        deviceId: String
    ) {
        Login.serverType = serverType
        Login.callerModule = callerModule
        Login.appKey = appKey
        Login.appSecret = appSecret
        Login.debug = debug
        Login.deviceId = deviceId
        // This runs last so that baseUrl and channelId reflect the new server type together with
        // the current loginType.
        updateEnvVariable(serverType)
    }


    /**
     * The login type and the server type are switched independently. For example, SIT with
     * SOCIAL_CREW gives IAM, channel CMNY_CYSX and CREW_SIT_BASE_URL.
     */
    private fun updateEnvVariable(serverType: ServerType){
        when(loginType){
            LoginType.CMG_CREW -> {
                setAuthSystem(AuthSystem.NUC)
                // Resetting from defChannelId restores the default after a switch back from
                // SOCIAL_CREW, and picks up any value set through setDefChannelId.
                channelId = defChannelId
            }
            LoginType.SOCIAL_CREW -> {
                setAuthSystem(AuthSystem.IAM)
                channelId = "CMNY_CYSX"
            }
        }
        baseUrl = when(serverType){
            is ServerType.DI ->{
                when(loginType){
                    LoginType.CMG_CREW -> DI_BASE_URL
                    LoginType.SOCIAL_CREW -> CREW_DI_BASE_URL
                }
            }
            is ServerType.SIT -> {
                when (loginType) {
                    LoginType.CMG_CREW -> SIT_BASE_URL
                    LoginType.SOCIAL_CREW -> CREW_SIT_BASE_URL
                }
            }
            else -> {
                when (loginType) {
                    LoginType.CMG_CREW -> PRD_BASE_URL
                    LoginType.SOCIAL_CREW -> CREW_PROD_BASE_URL
                }
            }
        }
    }

    override val loginStateFlow: SharedFlow<Boolean>
        get() = login.loginStateFlow

    override fun login() = login.login()

    override fun logout() = login.logout()

    override suspend fun sendMessage(phone: String, callback: (Result<String>) -> Unit) = login.sendMessage(phone,callback)

    override suspend fun validateMessageCode(phone: String, verifyCode: String, callback: (Result<LoginResult>) -> Unit) = login.validateMessageCode(phone, verifyCode,callback)

    override suspend fun validateMessageCodeAndCheckToken(phone: String, verifyCode: String, callback: (Result<LoginResult>) -> Unit)  = login.validateMessageCodeAndCheckToken(phone, verifyCode,callback)

    override suspend fun addUserDeviceRel(accountId: String, bindDeviceId: String, messageCode: String, callback: (Result<LoginResult>) -> Unit) = login.addUserDeviceRel(accountId, bindDeviceId,messageCode,callback)

    override suspend fun registerSendMessage(phone: String, areaCode: String, callback: (Result<String>) -> Unit) = login.registerSendMessage(phone, areaCode,callback)

    override suspend fun register(phone: String, areaCode: String, verifyCode: String, callback: (Result<RegisterRes>) -> Unit) = login.register(phone,areaCode,verifyCode,callback)

    override fun getUserInfo() = login.getUserInfo()

    override fun checkToken() = login.checkToken()

    override fun isLoggedIn() = login.isLoggedIn()

    override fun check(token: String?) = login.check(token)

    /**
     * Validates the token stored in UserInfoSp rather than one supplied by the caller.
     */
    fun check() = login.check(UserInfoSp.getToken())

    fun getCallerModule(): String {
        return callerModule
    }

    fun setCallerModule(callerModule: String?) {
        // A null value is stored as an empty string.
        Login.callerModule = callerModule ?: ""
    }

    fun getAppKey(): String? {
        return appKey
    }

    fun setAppKey(appKey: String?) {
        Login.appKey = appKey
    }

    fun getAppSecret(): String? {
        return appSecret
    }

    fun setAppSecret(appSecret: String?) {
        Login.appSecret = appSecret
    }

    fun getDebug(): Boolean {
        return debug
    }

    fun setDebug(debug: Boolean) {
        Login.debug = debug
    }

    fun getDeviceId(): String {
        return deviceId
    }

    fun setDeviceId(deviceId: String) {
        Login.deviceId = deviceId
    }

    fun getUserAgent(): String {
        return userAgent
    }

    fun setUserAgent(userAgent: String) {
        Login.userAgent = userAgent
    }

    fun isPad(): Boolean {
        return isPad
    }

    fun setPad(pad: Boolean) {
        isPad = pad
    }

    fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * This is overwritten the next time updateEnvVariable runs.
     */
    fun setBaseUrl(baseUrl: String) {
        Login.baseUrl = baseUrl
    }

    fun getServerType(): ServerType {
        return serverType
    }

    /**
     * Does not recompute baseUrl; the new type is applied only at the next loginType assignment.
     */
    fun setServerType(serverType: ServerType) {
        Login.serverType = serverType
    }

    fun getDefChannelId(): String {
        return defChannelId
    }

    fun setDefChannelId(defChannelId: String) {
        Login.defChannelId = defChannelId
    }

    fun getChannelId(): String {
        return channelId
    }

    /**
     * This is replaced on the next config call or loginType assignment.
     */
    fun setChannelId(channelId: String) {
        Login.channelId = channelId
    }
}
