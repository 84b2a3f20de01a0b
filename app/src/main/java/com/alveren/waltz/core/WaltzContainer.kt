/*
 * Acts as the page-manager container named "Waltz". Both startPage variants forward to
 * Waltz.getSingleton().launchApp, one with full PageApp details and one with only an id. Both
 * fragment lookups return a plain new Fragment regardless of the page asked for.
 */
package com.alveren.waltz.core

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alveren.waltzpagemanager.IContainer
import com.alveren.waltzpagemanager.PageApp

import org.json.JSONObject

class WaltzContainer: IContainer {
    /**
     * 打开本地页面应用
     */
    override fun startPage(activity: Activity, pageApp: PageApp, param: Bundle?, requestCode: Int) {
        // Passes the PageApp identifier, its additionalInfo converted with toString, its name and
        // its icon URL.
        Waltz.getSingleton().launchApp(
            activity,
            pageApp.identifier,
            pageApp.additionalInfo.toString(),
            pageApp.name,
            pageApp.iconUrl
        )
    }

    /**
     * 打开本地页面
     */
    override fun startPage(activity: Activity, pageId: String, param: Bundle?, requestCode: Int) {
        // With only a page id, that id is used as the app identifier, and name, icon and extra
        // info are passed as null.
        Waltz.getSingleton().launchApp(
            activity,
            pageId,
            null,
            null,
            null
        )
    }

    /**
     * 获取页面 fragment
     */
    override fun getPageFragment(pageId: String, param: Bundle?): Fragment {
        // A new Fragment instance is created on every call.
        return Fragment()
    }

    /**
     * 获取页面 fragment
     */
    override fun getPageFragment(pageApp: PageApp, param: Bundle?): Fragment {
        return Fragment()
    }

    /**
     * 容器的标识
     */
    override val name: String
        get() = "Waltz"

    /**
     * 用户登录
     */
    override fun didLogin(userInfo: JSONObject?) {
    }

    /**
     * 用户注销
     */
    override fun userDidLogout() {
    }

    /**
     * 切换项目
     */
    override fun didChangeCurrentProject(userInfo: JSONObject?) {
    }

    /**
     * 用户信息改变
     */
    override fun infoDidChange(userInfo: JSONObject?) {
    }
}
