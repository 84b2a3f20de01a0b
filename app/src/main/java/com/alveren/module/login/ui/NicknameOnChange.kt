/*
 * Nickname change listener whose invoke ignores the string and returns.
 */
package com.alveren.module.login.ui

/**
 * 昵称监听设置框空函数
 */
object NicknameOnChange : (String) -> Unit {
    override fun invoke(p1: String) {
    }

}
