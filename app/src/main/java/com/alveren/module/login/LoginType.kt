/*
 * Two login modes, PASSWORD and VERIFY_CODE, as a plain enum.
 */
package com.alveren.module.login

enum class LoginType {
  PASSWORD, VERIFY_CODE
}
