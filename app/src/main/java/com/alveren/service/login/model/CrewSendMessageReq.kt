/*
 * account_id defaults to username, so one argument fills both fields.
 */
package com.alveren.service.login.model

data class CrewSendMessageReq(
    val username:String,
    val account_id: String = username
)
