package com.alveren.service.login

import android.content.Context

/**
 * 登录界面启动器接口
 * 提供统一的登录界面跳转方式
 */
interface ILoginLauncher {
    
    /**
     * 启动登录界面
     *
     * @param context 上下文
     * @param allowBack 是否允许返回
     */
    fun launchLogin(context: Context, allowBack: Boolean)
}
