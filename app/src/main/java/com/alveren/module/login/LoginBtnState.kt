/*
 * Immutable login button state; loginBtnEnable simply mirrors the enabled flag.
 */
package com.alveren.module.login

data class LoginBtnState(
  val msg: String? = null,
  val enabled: Boolean = false,
  val isProcessing: Boolean = false,
  val isLogin: Boolean = false
) {
  val loginBtnEnable: Boolean get() = enabled
}
