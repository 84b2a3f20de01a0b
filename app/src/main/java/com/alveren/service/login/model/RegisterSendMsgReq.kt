/*
 * Request body for the registration code call, where operationType defaults to "sendMsg" unless
 * overridden.
 */
package com.alveren.service.login.model

data class RegisterSendMsgReq(
    val operationType: String = "sendMsg",
    val params: Params
)
