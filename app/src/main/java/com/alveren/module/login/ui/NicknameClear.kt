/*
 * Clears the nickname by passing an empty string to the wrapped callback.
 */
package com.alveren.module.login.ui

/**
 * 昵称清空框函数实现类
 */
internal class NicknameClear(
    private val onValueChange: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueChange("")
    }
}
