/*
 * Login request body. modelCode is optional and defaults to null.
 */
package com.alveren.service.login.model

data class LoginReq(
    val account_id: String,
    val devId: String,
    val loginType: String,//短信登录类型
    val messageCode: String,//验证码
    var modelCode: String? = null,//人机交互密钥串
)
