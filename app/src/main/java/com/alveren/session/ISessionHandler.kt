package com.alveren.session

/**
 * 会话处理器
 */
interface ISessionHandler {

    /**
     * 标识符
     */
    fun getIdentifier(): String

    /**
     * 挂断
     */
    fun hangup()

    /**
     * 接听
     */
    fun answer()

    /**
     * 是否可以响应 call 消息
     */
    fun canRespondCallingMessage(): Boolean

    /**
     * 响应 call 消息
     */
    fun respondCallingMessage()
}
