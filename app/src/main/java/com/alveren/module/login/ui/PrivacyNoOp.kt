/*
 * Privacy action stub that returns immediately with no effect.
 */
package com.alveren.module.login.ui

/**
 * 隐私协议空函数
 */
object PrivacyNoOp:() -> Unit {
    override fun invoke() {
    }

}
