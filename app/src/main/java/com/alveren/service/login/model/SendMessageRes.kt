/*
 * Login send-message response that carries status, record total and message around a
 * SendMessageData payload.
 */
package com.alveren.service.login.model

data class SendMessageRes(
    val `data`: SendMessageData,
    val msg: String,
    val recordTotal: Int,
    val status: String
)
