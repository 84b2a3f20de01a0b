/*
 * Supplies page app descriptions by identifier and version, and web app resources, reporting
 * results through success, failure and progress callbacks instead of return values.
 */
package com.alveren.waltzpagemanager

interface IPageProvider {

  fun pageApp(identifier: String, version: Int, success: (PageApp) -> Unit, failed: (String?) -> Unit)

  fun fetchPageApp(identifier: String, version: Int, success: (PageApp) -> Unit, failed: (String?) -> Unit)

  fun downloadResource(webApp: WebApp, progress: (Int) -> Unit, success: (String?) -> Unit, failed: (String?) -> Unit)

  fun resourceFilePath(webApp: WebApp, success: (String?) -> Unit, failed: (String?) -> Unit)
}
