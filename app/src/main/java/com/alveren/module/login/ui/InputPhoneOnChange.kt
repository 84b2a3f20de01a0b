/*
 * Takes each phone number edit and discards it without any effect.
 */
package com.alveren.module.login.ui

/**
 * 手机号监听设置框空函数
 */
object InputPhoneOnChange :(String) -> Unit {
    override fun invoke(p1: String) {
    }

}
