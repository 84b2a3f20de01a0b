/*
 * Response envelope for registration: numeric code, untyped nullable payload, and message.
 */
package com.alveren.service.login.model

data class RegisterRes(
    val code: Int,
    val `data`: Any?,
    val msg: String
)
