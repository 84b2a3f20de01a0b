/*
 * Inner payload of the registration send-message response, holding status, record total and
 * message.
 */
package com.alveren.service.login.model

data class RegisterSendMsgData(
    val data: String,
    val msg: String,
    val recordTotal: Int,
    val status: String
)
