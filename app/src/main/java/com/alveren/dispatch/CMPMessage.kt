package com.alveren.dispatch

/**
 * 信令消息：type 是 MessageType 的 value（或注册的字符串），body 交给该类型的监听者
 */
data class CMPMessage(val type: String, val body: String)
