/*
 * Gives the current user info as JSON and refreshes it through callbacks.
 */
package com.alveren.waltzpagemanager

import org.json.JSONObject

interface IUserManager {
  fun userInfo(): JSONObject?

  fun refreshCurrentUserInfo(success: (JSONObject?) -> Unit, failed: () -> Unit)
}
