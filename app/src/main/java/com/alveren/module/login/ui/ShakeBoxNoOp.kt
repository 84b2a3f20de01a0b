/*
 * Shake action that does nothing when invoked, returning at once.
 */
package com.alveren.module.login.ui

/**
 * 抖动空函数
 */
object ShakeBoxNoOp:() -> Unit {
    override fun invoke() {
    }

}
