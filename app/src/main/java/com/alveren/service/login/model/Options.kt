package com.alveren.service.login.model

/**
 * Login options of the IAM message-code login: the module code and the SMS code that signs in.
 */
data class Options(
    val rememberMe: Boolean,
    val modelCode: String,
    val messageCode: String
)
