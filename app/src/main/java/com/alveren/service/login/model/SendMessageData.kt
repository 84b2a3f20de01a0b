package com.alveren.service.login.model

/**
 * Payload of SendMessageRes; outside production msg carries the code that was sent.
 */
data class SendMessageData(
    val msg: String
)
