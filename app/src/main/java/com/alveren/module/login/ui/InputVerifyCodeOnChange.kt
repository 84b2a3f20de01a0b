/*
 * Receives every verify code edit and discards it without side effects.
 */
package com.alveren.module.login.ui

/**
 * 收验证码监听设置框空函数
 */
object InputVerifyCodeOnChange:(String) -> Unit {
    override fun invoke(p1: String) {
    }
}
