package com.alveren.service.login.model

import com.alveren.service.login.Login

/**
 * Body of the IAM token check; like CheckTokenReq, moduleCode is read from Login.callerModule each
 * time a request is built.
 */
data class CrewCheckTokenReq(
    val moduleCode: String? = Login.callerModule,
    val tag: String = "ALL_MENU"
)
