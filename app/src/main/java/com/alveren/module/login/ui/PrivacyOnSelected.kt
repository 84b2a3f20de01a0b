/*
 * Accepts the privacy checkbox state and ignores it entirely.
 */
package com.alveren.module.login.ui

/**
 * 隐私协议勾选空函数
 */
object PrivacyOnSelected:(Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
