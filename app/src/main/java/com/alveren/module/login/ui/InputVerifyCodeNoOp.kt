/*
 * Verify code action that does nothing each time it is called.
 */
package com.alveren.module.login.ui

/**
 * 验证码空函数
 */
object InputVerifyCodeNoOp :() -> Unit{
    override fun invoke() {
    }

}
