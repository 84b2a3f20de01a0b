/*
 * Reports a registration response to the callback, treating code 0 as success and saving the phone
 * number before reporting it.
 */
package com.alveren.service.login

import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.utils.UserInfoSp

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterCollector(
    private val phone: String,
    private val callback: (Result<RegisterRes>) -> Unit
) : FlowCollector<RegisterRes> {
    override suspend fun emit(value: RegisterRes) {
        // Any nonzero code is passed back unchanged as a failure.
        if (value.code == 0) {
            UserInfoSp.setPhoneNum(phone)
            callback(Result.Success(value))
        } else callback(Result.Failed(value))
    }
}
