/*
 * Empties the verify code field by passing "" to the wrapped change callback.
 */
package com.alveren.module.login.ui

/**
 * 验证码清空框函数实现类
 */
internal class InputVerifyCodeClear(
    private val onValueChange: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueChange("")
    }
}
