/*
 * Registration request. The account id defaults to mobilePhone, and callerModule reads
 * Login.callerModule each time an instance is built.
 */
package com.alveren.service.login.model

import com.alveren.service.login.Login

data class RegisterReq(
    val areaCode: String,
    val mobilePhone: String,
    val nucInternetAccountId: String = mobilePhone,//账号
    val verificationCode: String,//验证码
    val callerModule: String? = Login.callerModule//请求来源
)
