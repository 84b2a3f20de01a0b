/*
 * Declares the signalling entry points: logging in with an app id and user id, creating and
 * leaving channels, and attaching or removing a listener for each message type, given either as a
 * MessageType or as a string, until logout.
 */
package com.alveren.dispatch.interfaces

import android.app.Application

import com.alveren.dispatch.MessageType
import com.alveren.dispatch.signal.ResultListener

/**
 * 信令分发：登录、频道和按消息类型注册监听
 */
interface IDispatch {

    fun login(app: Application, appId: String, userId: String)

    /**
     * resultListener may be null.
     */
    fun createChannel(channelId: String, resultListener: ResultListener?)

    fun leaveChannel(channelId: String)

    fun registerType(type: MessageType, msgListener: CMPMessageListener)

    fun unRegisterType(type: MessageType)

    fun registerType(type: String, msgListener: CMPMessageListener)

    fun unRegisterType(type: String)

    fun logout()
}
