/*
 * Contract a named container implements so ContainerManager can route page starts and fragment
 * requests to it, plus hooks for login, logout, project change and info change events carrying
 * user JSON.
 */
package com.alveren.waltzpagemanager

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import org.json.JSONObject

interface IContainer {

  val name: String

  fun startPage(activity: Activity, pageId: String, param: Bundle? = null, requestCode: Int)

  fun startPage(activity: Activity, pageApp: PageApp, param: Bundle?, requestCode: Int)

  fun getPageFragment(pageId: String, param: Bundle?): Fragment?

  fun getPageFragment(pageApp: PageApp, param: Bundle?): Fragment?

  fun didLogin(userInfo: JSONObject?)

  fun userDidLogout()

  fun didChangeCurrentProject(userInfo: JSONObject?)

  fun infoDidChange(userInfo: JSONObject?)


}
