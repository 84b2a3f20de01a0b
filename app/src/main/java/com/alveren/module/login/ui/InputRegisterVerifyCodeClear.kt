/*
 * Clears the registration verify code by sending an empty string to the wrapped callback.
 */
package com.alveren.module.login.ui

/**
 * 注册 验证码清空框函数实现类
 */
internal class InputRegisterVerifyCodeClear(
    private val onValueChange: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueChange("")
    }
}
