/*
 * Wraps CheckTokenData with refresh and state flags; only message has a default.
 */
package com.alveren.service.login.model

data class CheckTokenRes(
    val data: CheckTokenData,
    val message: String = "",
    val refresh: Boolean,
    val state: Boolean,
    val topologys: Any
)
