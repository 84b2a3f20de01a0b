/*
 * Answers page-manager lookups from WaltzSource.appVersionInfo. fetchPageApp delegates to pageApp,
 * which turns the returned applicationVersion into a PageApp. resourceFilePath reads that
 * version's local URL instead. Results are not return values: they arrive through the success and
 * failed lambdas, invoked from inside the WaltzSource callback.
 */
package com.alveren.waltz.core

import com.alveren.appst.bean.AppVersionInfo
import com.alveren.waltz.core.data.WaltzSource
import com.alveren.waltz.core.data.WaltzSourceCallback
import com.alveren.waltzpagemanager.IPageProvider
import com.alveren.waltzpagemanager.PageApp
import com.alveren.waltzpagemanager.WebApp

class WaltzPageProvider: IPageProvider {

    /**
     * 获取某个页面应用
     */
    override fun fetchPageApp(
        identifier: String,
        version: Int,
        success: (PageApp) -> Unit,
        failed: (String?) -> Unit
    ) {
        // The identifier, version and both callbacks are forwarded unchanged.
        pageApp(identifier, version, success, failed)
    }

    /**
     * 获取 WebApp 页面
     */
    override fun pageApp(
        identifier: String,
        version: Int,
        success: (PageApp) -> Unit,
        failed: (String?) -> Unit
    ) {

        WaltzSource.appVersionInfo(identifier, version,
            object : WaltzSourceCallback<AppVersionInfo> {
                override fun success(t: AppVersionInfo?) {
                    // A null response or a missing applicationVersion goes to failed with an empty
                    // message, not to success.
                    t?.applicationVersion?.let {
                        // A missing containerName, appName or appIcon becomes an empty string, so
                        // these PageApp fields are never set to null here.
                        val pageApp = PageApp(it.app.appId, it.config.containerName ?: "")
                        pageApp.name = it.app.appName ?: ""
                        pageApp.iconUrl = it.app.appIcon ?: ""
                        pageApp.additionalInfo = it.config.additionalInfo
                        success.invoke(pageApp)
                    } ?: failed.invoke("")
                }

                override fun fail(msg: String?) {
                    // The source's msg is dropped, so failed gets an empty string here, while
                    // resourceFilePath forwards msg.
                    failed.invoke("")
                }
            }
        )
    }

    /**
     * 页面资源路径
     */
    override fun resourceFilePath(
        webApp: WebApp,
        success: (String?) -> Unit,
        failed: (String?) -> Unit
    ) {
        WaltzSource.appVersionInfo(webApp.identifier,
            webApp.version,
            object : WaltzSourceCallback<AppVersionInfo> {

                override fun success(t: AppVersionInfo?) {
                    // A missing response or localUrl is not treated as a failure: success is
                    // invoked with an empty string.
                    val version = t?.applicationVersion?.app?.localUrl ?: ""
                    success.invoke(version)
                }
                override fun fail(msg: String?) {
                    failed.invoke(msg ?: "")
                }
            }
        )
    }

    /**
     * 下载 资源
     */
    override fun downloadResource(
        webApp: WebApp,
        progress: (Int) -> Unit,
        success: (String?) -> Unit,
        failed: (String?) -> Unit
    ) {
    }
}
