/*
 * At app startup, initializes MMKV storage and registers ComposeLoginModuleLauncher as the
 * launcher that Login uses.
 */
package com.alveren.module.login

import android.content.Context

import androidx.startup.Initializer

import com.alveren.service.login.Login
import com.tencent.mmkv.MMKV

import java.util.ArrayList

class ComposeLoginModuleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // 初始化 MMKV
        MMKV.initialize(context)
        Login.setLoginLauncher(ComposeLoginModuleLauncher())
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
