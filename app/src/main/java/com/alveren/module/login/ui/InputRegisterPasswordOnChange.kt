/*
 * Registration password change listener that ignores every string it receives.
 */
package com.alveren.module.login.ui

/**
 * 注册 - - 密码监听设置框空函数
 */
object InputRegisterPasswordOnChange : (String) -> Unit {
    override fun invoke(p1: String) {
    }

}
