/*
 * Serves login requests through a Retrofit LoginApi created on first use from Login.baseUrl. Each
 * suspend method wraps one API call in a cold flow that emits a single result on Dispatchers.IO.
 * The request is sent only when the flow is collected, and any exception from it reaches the
 * collector. check is the blocking path: it runs the call on the caller's thread and turns
 * failures into null.
 */
package com.alveren.service.login.data

import android.util.Log
import com.alveren.net.retrofit
import com.alveren.service.login.ILoginDataSource
import com.alveren.service.login.Login
import com.alveren.service.login.model.AddUserDeviceReq
import com.alveren.service.login.model.AddUserDeviceRes
import com.alveren.service.login.model.CheckTokenRes
import com.alveren.service.login.model.LoginReq
import com.alveren.service.login.model.LoginRes
import com.alveren.service.login.model.LogoutRes
import com.alveren.service.login.model.RegisterRes
import com.alveren.service.login.model.SendMessageReq
import com.alveren.service.login.model.SendMessageRes
import com.alveren.service.login.net.LoginApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginDataSource : ILoginDataSource {

    private val TAG = "LoginDataSource"

    /**
     * Login.baseUrl is read when this is first accessed, not at construction, and the client is
     * then cached for this instance's lifetime.
     */
    private val loginApi by lazy {
        retrofit(Login.baseUrl)
            .create(LoginApi::class.java)
    }

    override suspend fun logout(token: String?): Flow<LogoutRes> =
        executeReqWithFlow {
            loginApi.logout()
        }

    override suspend fun getVerifyCode(phone: String): Flow<SendMessageRes> =
        executeReqWithFlow {
            loginApi.sendMessage(username = SendMessageReq(phone))
        }

    override suspend fun validateMessageCode(req: LoginReq): Flow<LoginRes> =
        executeReqWithFlow {
            loginApi.validateMessageCode(req = req)
        }

    override suspend fun addUserDeviceRel(req: AddUserDeviceReq): Flow<AddUserDeviceRes> =
        executeReqWithFlow {
            loginApi.addUserDeviceRel(req = req)
        }

    override suspend fun checkToken(cookie: String): Flow<CheckTokenRes> =
        executeReqWithFlow {
            loginApi.checkToken(cookie)
        }

    override suspend fun registerSendMessage(phone: String, areaCode: String): Flow<SendMessageRes> {
        throw IllegalStateException("register send msg no implemented")
    }

    override suspend fun register(
        phone: String,
        areaCode: String,
        verifyCode: String
    ): Flow<RegisterRes> {
        throw IllegalStateException("register no implemented")
    }

    /**
     * This blocks the calling thread. It returns the body only for a 2xx response; a non-2xx
     * response, a null body, or any logged exception all give null.
     */
    override fun check(token: String): CheckTokenRes? {
        try {
            val execute = loginApi.check(token).execute()
            return if (execute.isSuccessful) execute.body() else null
        } catch (e: Exception) {
            Log.d(TAG, "caught exception: ${e.javaClass.name}: ${e.message}")
        }
        return null
    }

    // Wraps a single request result in a flow running on the IO dispatcher
    private suspend fun <T> executeReqWithFlow(block: suspend () -> T) =
        flow {
            // block runs inside collection, so each collect repeats the request, and flowOn moves
            // that work onto the IO dispatcher while the collector keeps its own context.
            emit(block())
        }.flowOn(Dispatchers.IO)

}
