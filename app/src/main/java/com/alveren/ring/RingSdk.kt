/*
 * Singleton entry point: login wires RingChannel into DispatchSdk, businesses register handlers by
 * response id, and the ring screen routes answers or rejections to the matching handler.
 */
package com.alveren.ring

import android.app.Application
import android.util.Log

import com.alveren.dispatch.DispatchSdk
import com.alveren.dispatch.MessageType

object RingSdk : IRing {

    private const val TAG = "RingSdk"
    /**
     * Read by RingChannel for the context that starts RingActivity; stays null until login.
     */
    var mApp: Application? = null

    private val handleRingMap = mutableMapOf<String, IRingEventHandler>()

    fun login(app: Application, appId: String, userId: String) {
        mApp = app
        // registered before dispatching, on each sign-in: the sign-out (DispatchSdk.logout) drops it
        DispatchSdk.registerType(MessageType.RING, RingChannel())
        DispatchSdk.login(app, appId, userId)
    }

    override fun registerBusiness(handleRing: IRingEventHandler) {
        // The first handler for an id wins; later ones with the same id are ignored.
        if (handleRingMap.containsKey(handleRing.getResponseId())) {
            Log.d(TAG, "registerBusiness: 无需重复注册")
            return
        }
        handleRingMap[handleRing.getResponseId()] = handleRing
    }

    internal fun answer(message: RingMessage) {
        // A null or unknown responderId finds no handler; only a log results.
        val handler = handleRingMap[message.responderId]
        if (handler == null) {
            Log.d(TAG, "answer: 未注册的响应者 $message")
            return
        }
        handler.onAnswer(message.body)
    }

    internal fun reject(message: RingMessage) {
        val handler = handleRingMap[message.responderId]
        if (handler == null) {
            Log.d(TAG, "reject: 未注册的响应者 $message")
            return
        }
        handler.onReject(message.body)
    }
}
