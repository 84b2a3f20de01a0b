/*
 * Login response that wraps LoginData with message, refresh and state flags.
 */
package com.alveren.service.login.model

data class LoginRes(
    val data: LoginData,
    val message: String,
    val refresh: Boolean,
    val state: Boolean,
    val topologys: String,
)
