/*
 * Keeps a process-wide registry of containers keyed by name and forwards page starts and fragment
 * requests to the container with the matching name, given directly or taken from a PageApp. A
 * container must be registered before it can be routed to: an unknown name makes startPage do
 * nothing and getPageFragment return null.
 */
package com.alveren.waltzpagemanager

import android.app.Activity
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

object ContainerManager {

  private const val TAG = "WaltzPageManager"
  @JvmStatic
  val pageList = mutableMapOf<String, IContainer>()
  @JvmStatic
  var userManager: IUserManager? = null
  @JvmStatic
  var pageProvider: IPageProvider? = null

  @JvmStatic
  fun registerContainer(container: IContainer) {
    // A second container with a name that is already registered is logged and ignored, so the
    // first registration stays in place.
    if (pageList[container.name] != null) {
      Log.i(TAG, "registerContainer: ${container.name}已注册")
      return
    }
    pageList[container.name] = container
  }

  @JvmStatic
  fun startPage(activity: Activity, pageId: String, containerName: String, param: Bundle? = null, requestCode: Int = -1) {
    val container = pageList[containerName]
    container?.startPage(activity, pageId, param, requestCode)
  }

  @JvmStatic
  fun startPage(activity: Activity, pageApp: PageApp, param: Bundle? = null, requestCode: Int = -1) {
    val container = pageList[pageApp.containerName]
    container?.startPage(activity, pageApp, param, requestCode)
  }

  @JvmStatic
  fun getPageFragment(
    pageId: String,
    containerName: String,
    param: Bundle? = null
  ): Fragment? {
    val container = pageList[containerName]
    return container?.getPageFragment(pageId, param)
  }

  @JvmStatic
  fun getPageFragment(
    pageApp: PageApp,
    param: Bundle? = null
  ): Fragment? {
    val container = pageList[pageApp.containerName]
    return container?.getPageFragment(pageApp, param)
  }

}
