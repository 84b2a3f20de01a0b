/*
 * Accepts each typed password string and ignores it, doing nothing.
 */
package com.alveren.module.login.ui

/**
 * 密码监听设置框空函数
 */
object InputPasswordOnChange:(String) -> Unit {
    override fun invoke(p1: String) {
    }

}
