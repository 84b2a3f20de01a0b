package com.alveren.dispatch.interfaces

/**
 * 某类型信令消息的监听者，收到 CMPMessage 的 body
 */
interface CMPMessageListener {
    fun onMessage(message: String?)
}
