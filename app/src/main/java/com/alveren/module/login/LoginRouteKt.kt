/*
 * String constants: one public login route name and three internal keys.
 */
@file:JvmName("LoginRouteKt")

package com.alveren.module.login

const val LOGIN_ROUTE = "login"
internal const val LOGIN_REGISTER = "register"
internal const val LOGIN_COUNTRY_CODE = "country_code"
internal const val LOGIN_LANGUAGE = "language"
