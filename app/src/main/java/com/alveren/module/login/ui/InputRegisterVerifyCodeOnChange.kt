/*
 * Ignores each registration verify code edit, leaving all state unchanged.
 */
package com.alveren.module.login.ui

/**
 * 注册 -- 验证码监听设置框空函数
 */
object InputRegisterVerifyCodeOnChange:(String) -> Unit {
    override fun invoke(p1: String) {
    }
}
