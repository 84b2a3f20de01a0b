package com.alveren.service.login.model

/**
 * Body of the NUC send-message request: the phone number the code goes to.
 */
data class SendMessageReq(
    val username: String
)
