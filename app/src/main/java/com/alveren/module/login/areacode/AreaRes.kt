/*
 * Holds a response with a status code, success flag, message and a list of Group entries.
 */
package com.alveren.module.login.areacode

import com.alveren.net.IBaseRes

data class AreaRes(
    val code: Int,
    val data: List<Group>,
    val message: String,
    val success: Boolean
): IBaseRes
