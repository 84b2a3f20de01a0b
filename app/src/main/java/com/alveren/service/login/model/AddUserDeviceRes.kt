/*
 * Holds a response body of login data, message, record count and status, typed as IBaseRes.
 */
package com.alveren.service.login.model

import com.alveren.net.IBaseRes

data class AddUserDeviceRes(val data: LoginData,
                            val msg: String,
                            val recordTotal: Int,
                            val status: String
       ) : IBaseRes
