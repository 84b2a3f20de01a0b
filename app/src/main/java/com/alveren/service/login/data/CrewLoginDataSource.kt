/*
 * Implements ILoginDataSource against CrewLoginApi2, turning each logout, verification-code,
 * login, device, token-check and registration call into a cold Flow. Each suspend override passes
 * its API call to executeReqWithFlow, so no request is sent until the returned flow is collected.
 * Some methods first reshape their inputs into the crew request types, and registerSendMessage
 * also reshapes the response. The only shared state is the lazily built API proxy. check is
 * synchronous and returns null without making a request.
 */
package com.alveren.service.login.data

import com.alveren.net.retrofit
import com.alveren.service.login.ILoginDataSource
import com.alveren.service.login.Login
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.CrewCheckTokenReq
import com.alveren.service.login.model.CrewLoginReq
import com.alveren.service.login.model.CrewSendMessageReq
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.LoginRes
import com.alveren.service.login.model.LogoutRes
import com.alveren.service.login.model.Options
import com.alveren.service.login.model.Params
import com.alveren.service.login.model.RegisterReq
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.model.RegisterSendMsgReq
import com.alveren.service.login.model.RegisterSendMsgRes
import com.alveren.service.login.model.SendMessageData
import com.alveren.service.login.model.SendMessageRes
import com.alveren.service.login.net.CrewLoginApi2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CrewLoginDataSource: ILoginDataSource {
    /**
     * Built on first use and then cached, so Login.baseUrl is read only once.
     */
    private val crewLoginApi by lazy {
        retrofit(Login.baseUrl).create(CrewLoginApi2::class.java)
    }

    override suspend fun logout(token: String?): Flow<LogoutRes> = executeReqWithFlow {
        // A null token is not skipped; it is sent as an empty authorization value.
        crewLoginApi.logout(authorization = token.orEmpty())
    }

    override suspend fun getVerifyCode(phone: String): Flow<SendMessageRes> = executeReqWithFlow {
        crewLoginApi.sendMessage(
            accountId = CrewSendMessageReq(phone)
        )
    }

    override suspend fun validateMessageCode(req: LoginReq): Flow<LoginRes> {
        // The message code is used twice: once as the password and once as the third Options
        // argument. A missing modelCode becomes an empty string, and the first Options argument is
        // always false.
        val crewReq = CrewLoginReq(
            accountId = req.account_id,
            password = req.messageCode,
            options = Options(false, req.modelCode.orEmpty(), req.messageCode)
        )
        return executeReqWithFlow {
            crewLoginApi.loginWithMessage(req = crewReq)
        }
    }

    override suspend fun addUserDeviceRel(req: AddUserDeviceReq): Flow<AddUserDeviceRes> = executeReqWithFlow {
        crewLoginApi.addUserDeviceRel(req = req)
    }

    override suspend fun checkToken(cookie: String): Flow<CheckTokenRes> = executeReqWithFlow {
        // Removes every "_a=" in the cookie, not only a leading one, e.g. "_a=abc" -> "abc".
        val token = cookie.replace("_a=", "")
        crewLoginApi.checkToken(token = token, req = CrewCheckTokenReq())
    }

    override suspend fun registerSendMessage(phone: String, areaCode: String): Flow<SendMessageRes> = executeReqWithFlow {
        val messageCodeRes = crewLoginApi.registerSendMessage(
            req = RegisterSendMsgReq(
                params = Params(areaCode, phone)
            )
        )
        // Converts the register response so callers get the same SendMessageRes type as
        // getVerifyCode.
        registerMsgRes2SendMsgRes(messageCodeRes)
    }

    /**
     * Maps the numeric result code to the string status that SendMessageRes expects. For example,
     * code 0 becomes "1", and any other code, such as 500, becomes "0". The message text and the
     * record total are copied from the response's data object.
     */
    private fun registerMsgRes2SendMsgRes(registerSendMsgRes: RegisterSendMsgRes): SendMessageRes {
        return SendMessageRes(
            msg = registerSendMsgRes.msg,
            data = SendMessageData(registerSendMsgRes.data.msg),
            recordTotal = registerSendMsgRes.data.recordTotal,
            status = if (registerSendMsgRes.code == 0) "1" else "0"
        )
    }

    override suspend fun register(phone: String, areaCode: String, verifyCode: String): Flow<RegisterRes> = executeReqWithFlow {
        crewLoginApi.register(
            req = RegisterReq(
                areaCode = areaCode,
                mobilePhone = phone,
                verificationCode = verifyCode
            )
        )
    }

    /**
     * Returns null for every token, without calling the API.
     */
    override fun check(token: String): CheckTokenRes? {
        return null
    }

    /**
     * The request runs only when the flow is collected, once per collection, on Dispatchers.IO. A
     * thrown error reaches the collector.
     */
    private suspend fun<T> executeReqWithFlow(block: suspend () -> T): Flow<T> = flow {
        // Exactly one value is emitted per collection, namely the block's result. If the block
        // throws, nothing is emitted.
        emit(block())
    }.flowOn(Dispatchers.IO)
}
