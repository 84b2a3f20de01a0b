/*
 * Registration verify code action with no effect when it is invoked.
 */
package com.alveren.module.login.ui

/**
 * 注册 验证码空函数
 */
object InputRegisterVerifyCodeNoOp: () -> Unit{
    override fun invoke() {
    }
}
