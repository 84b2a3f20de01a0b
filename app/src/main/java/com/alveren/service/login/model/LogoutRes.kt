/*
 * Logout response. Unlike LoginRes, it implements IBaseRes and types topologys as Any.
 */
package com.alveren.service.login.model

import com.alveren.net.IBaseRes

data class LogoutRes(
    val data: Data,
    val message: String,
    val refresh: Boolean,
    val state: Boolean,
    val topologys: Any
) : IBaseRes
