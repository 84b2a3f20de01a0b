/*
 * Forwards each privacy checkbox change, unchanged, to the callback given at construction.
 */
package com.alveren.module.login.ui

/**
 * 隐私框函数处理实现类
 */
internal class PrivacySelectedHandler(
    private val onPrivacySelected: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        onPrivacySelected(selected)
    }

}
