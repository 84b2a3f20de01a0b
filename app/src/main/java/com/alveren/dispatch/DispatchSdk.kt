/*
 * Singleton that routes JSON messages over an RTM signal. Incoming text is parsed into CMPMessage
 * and passed to the listener registered for its type, and outgoing messages are serialized with
 * Gson. Login must finish before channel work: createChannel logs in first when needed, and
 * concurrent logins share one request through a waiter list. logout clears listeners, login state
 * and pending waiters.
 */
package com.alveren.dispatch

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log

import com.alveren.dispatch.interfaces.CMPMessageListener
import com.alveren.dispatch.interfaces.IDispatch
import com.alveren.dispatch.signal.ResultListener
import com.alveren.dispatch.signal.Signal
import com.alveren.dispatch.signal.rtm.RtmSignal
import com.google.gson.Gson
import java.util.Collections

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

@SuppressLint("StaticFieldLeak")
object DispatchSdk : IDispatch {

    private const val TAG = "DispatchSdk"

    /**
     * These are the credentials for the next signal login, set only by login while not logged in.
     */
    private var mApp: Application? = null
    private var mAppId: String? = null
    private var mUserId: String? = null
    internal var rtmLogin = false
    /** Callbacks waiting for the login in flight; null while none is. */
    private var loginWaiters: MutableList<ResultCallback<Void>>? = null
    /**
     * A synchronized wrapper, so registrations and handler lookups made from different threads do
     * not interleave inside the map.
     */
    private val avSdkMap: MutableMap<String, CMPMessageListener> = Collections.synchronizedMap(mutableMapOf())
    private val gson = Gson()

    val signal : Signal = RtmSignal.getInstance()

    init {
        // Text that fails to parse as a CMPMessage is logged and dropped, and so is a message
        // whose type has no listener. The listener receives only the body.
        signal.setMsgHandler { _: Signal?, _: String?, text: String? ->
            try {
                val message = gson.fromJson(text, CMPMessage::class.java)
                avSdkMap[message.type]?.let { listener ->
                    listener.onMessage(message.body)
                } ?: run {
                    Log.d(TAG, "收到未注册类型的消息 ： $message")
                }
            }catch (e: Exception){
                Log.d(TAG, "消息格式解析失败: $text")
            }
        }
    }

    /**
     * Credentials are replaced on every call made while rtmLogin is false. rtmLogin changes only
     * when the callback returns; a call before then waits for the login in flight.
     */
    override fun login(app: Application, appId: String, userId: String) {
        if (!rtmLogin) {
            mApp = app
            mAppId = appId
            mUserId = userId
            loginRtm(object : ResultCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    rtmLogin = true
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    rtmLogin = false
                }
            })
        } else {
            Log.d(TAG, "loginRtm: 已登录($mUserId)，无需再次登录 ")
        }
    }

    private fun loginRtm(callback: ResultCallback<Void>) {
        if (!rtmLogin) {
            // Only the first caller creates the list and goes on to call the signal login. Later
            // callers add themselves and return from loginRtm, so one signal login serves all of
            // them.
            val waiters = synchronized(this) {
                loginWaiters?.let { it.add(callback); return }
                mutableListOf(callback).also { loginWaiters = it }
            }
            signal.login(mApp?.applicationContext, mAppId, mUserId, object : ResultCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    // The list is cleared under the lock before any waiter is notified. A login
                    // started from inside a waiter callback therefore begins a fresh attempt
                    // instead of joining the finished one.
                    synchronized(this@DispatchSdk) { loginWaiters = null }
                    waiters.forEach { it.onSuccess(p0) }
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    synchronized(this@DispatchSdk) { loginWaiters = null }
                    waiters.forEach { it.onFailure(errorInfo) }
                }
            })
        } else {
            Log.d(TAG, "loginRtm: 已登录($mUserId)，无需再次登录 ")
        }
    }

    override fun createChannel(
        channelId: String,
        resultListener: ResultListener?
    ) {
        // When not logged in, a successful login is followed by creating and joining the channel.
        // A failed login passes its error description to resultListener.
        if (!rtmLogin){
            loginRtm(object : ResultCallback<Void>{
                override fun onSuccess(p0: Void?) {
                    rtmLogin = true
                    createAndJoinRtmChannel(channelId, resultListener)
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    rtmLogin = false
                    resultListener?.actionFail(errorInfo?.errorDescription)
                }

            })
        }else{
            createAndJoinRtmChannel(channelId, resultListener)
        }

    }

    internal fun createAndJoinRtmChannel(
        channelId: String,
        resultListener: ResultListener?
    ){
        signal.createChannel(channelId, object : ResultListener {
            override fun actionSuccess() {
                resultListener?.actionSuccess()
            }

            override fun actionFail(msg: String?) {
                resultListener?.actionFail(msg)
            }

        })
    }

    override fun leaveChannel(channelId: String) {
        signal.leaveChannel(channelId)
    }

    /**
     * A later registration for the same type replaces the earlier listener. The enum and string
     * overloads share one map, so MessageType.RING and "ring" are the same key.
     */
    override fun registerType(type: MessageType, msgListener: CMPMessageListener) {
        avSdkMap[type.value] = msgListener
    }

    override fun unRegisterType(type: MessageType) {
        avSdkMap.remove(type.value)
    }

    override fun registerType(type: String, msgListener: CMPMessageListener) {
        avSdkMap[type] = msgListener
    }

    override fun unRegisterType(type: String) {
        avSdkMap.remove(type)
    }

    /**
     * 退出 signal登录
     */
    override fun logout() {
        avSdkMap.clear()
        signal.logout()
        rtmLogin = false
        // Callbacks of a login already in flight still reach the waiters they captured, but the
        // next login starts a new request.
        synchronized(this) { loginWaiters = null }
    }

    fun sendChannelMessage(channelId: String, msg: CMPMessage) {
        val jsonMsg = gson.toJson(msg)
        signal.sendChannelMessage(channelId, jsonMsg)
    }

    fun sendP2PMessage(toUid: String, msg: CMPMessage) {
        val jsonMsg = gson.toJson(msg)
        // The signal takes the message text before the target uid.
        signal.sendP2PMessage(jsonMsg, toUid)
    }


}
