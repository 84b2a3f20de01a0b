/*
 * Declares the login service: sending SMS codes, logging in or registering with them, binding a
 * user to a device, checking tokens and logging out. The suspend operations deliver their outcome
 * through a Result callback instead of a return value. loginStateFlow emits true or false as the
 * session changes, while check and isLoggedIn answer synchronously.
 */
package com.alveren.service.login

import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.RegisterRes
import kotlinx.coroutines.flow.SharedFlow

/**
 * 登录服务接口
 */
interface ILogin {

    /**
     * 验证码登录，并校验token
     */
    suspend fun validateMessageCodeAndCheckToken(
        phone: String, verifyCode: String, callback: (result: Result<LoginResult>) -> Unit
    )

    /**
     * 验证码登录
     */
    suspend fun validateMessageCode(
        phone: String, verifyCode: String, callback: (result: Result<LoginResult>) -> Unit
    )

    /**
     * 登录状态变化流
     * - `true`: 已登录
     * - `false`: 未登录/登出
     *
     * ### 上层用法
     * ```
     * lifecycleScope.launch { loginService.loginStateFlow.collect { /* update UI */ } }
     * ```
     */
    val loginStateFlow: SharedFlow<Boolean>

    /**
     * 获取当前用户信息
     */
    fun getUserInfo()

    fun login()

    fun logout()

    /**
     * 发送验证码
     */
    suspend fun sendMessage(phone: String, callback: (result: Result<String>) -> Unit)

    /**
     * Unlike sendMessage, the code sent for registration also takes the phone's area code.
     */
    suspend fun registerSendMessage(
        phone: String,
        areaCode: String,
        callback: (result: Result<String>) -> Unit
    )

    suspend fun register(
        phone: String,
        areaCode: String,
        verifyCode: String,
        callback: (result: Result<RegisterRes>) -> Unit
    )

    /**
     * 绑定用户与设备
     */
    suspend fun addUserDeviceRel(
        accountId: String,
        bindDeviceId: String,
        messageCode: String,
        callback: (result: Result<LoginResult>) -> Unit
    )

    /**
     * Takes no token and returns nothing, unlike check, which takes a nullable token and may
     * return null.
     */
    fun checkToken()

    fun check(token: String?): CheckTokenRes?

    // 查询当前登录状态
    fun isLoggedIn(): Boolean
}
