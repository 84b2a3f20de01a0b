package com.alveren.module.login

/**
 * Defaults to a disabled button with no message.
 */
data class LoginBtnState(
  val msg: String? = null,
  val loginBtnEnable: Boolean = false
)
