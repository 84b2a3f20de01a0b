/*
 * Registration send-message response envelope that wraps a RegisterSendMsgData payload with a code
 * and message.
 */
package com.alveren.service.login.model

data class RegisterSendMsgRes(
    val code: Int,
    val `data`: RegisterSendMsgData,
    val msg: String
)
