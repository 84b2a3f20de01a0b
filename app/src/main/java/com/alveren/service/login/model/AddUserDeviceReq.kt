/*
 * Groups the account and device fields passed as one request; every field is required except
 * modelCode.
 */
package com.alveren.service.login.model

/**
 * modelCode alone is a var, so it can be set after construction.
 */
data class AddUserDeviceReq(val account_id: String,
                            val bindDeviceId: String,
                            val devId: String,
                            val deviceType: String,
                            val messageCode: String,
                            val model: String,
                            var modelCode: String? = null,
                            val os: String,
                            val vendor: String
)
