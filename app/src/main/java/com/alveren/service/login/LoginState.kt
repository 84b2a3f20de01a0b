/*
 * Three login progress states, each a singleton object.
 */
package com.alveren.service.login

sealed class LoginState{
    object Success: LoginState()
    object Logging: LoginState()
    object UnLoggedIn: LoginState()
}
