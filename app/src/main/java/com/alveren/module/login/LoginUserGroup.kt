/*
 * Closed set of three singleton groups: Register, SocialLogin and CMLogin.
 */
package com.alveren.module.login

sealed class LoginUserGroup {
  object Register: LoginUserGroup()
  object SocialLogin: LoginUserGroup()
  object CMLogin: LoginUserGroup()
}
