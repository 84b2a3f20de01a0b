package com.alveren.service.message.core.sdk

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alveren.service.login.Login
import com.fenlelia.androidcommonutils.ApplicationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Checks the login service's token and tells the app through the "loginState" local broadcast:
 * loginCode 200 when the token holds, 401 when it was refused (CheckTokenBroadcastReceiver
 * routes both). A check that fails on the network sends nothing.
 */
object LoginState {
    @Volatile
    private var listening = false

    fun checkToken() {
        listen()
        Login.checkToken()
    }

    /**
     * Every result of the login service is turned into the broadcast, once subscribed.
     */
    @Synchronized
    private fun listen() {
        if (listening) {
            return
        }
        listening = true
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            Login.loginStateFlow.collect { ok ->
                val context = CocoSDK.get().context ?: ApplicationUtils.getApplicationContext()
                val intent = Intent("loginState")
                intent.putExtra("loginCode", if (ok) 200 else 401)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }
}
