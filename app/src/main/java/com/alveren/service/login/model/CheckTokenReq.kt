/*
 * Token-check request whose moduleCode default is read from Login.callerModule at each
 * construction.
 */
package com.alveren.service.login.model

import com.alveren.service.login.Login

data class CheckTokenReq(
    val moduleCode:String? = Login.callerModule,
    val tag:String = "ALL_MENU"
)
