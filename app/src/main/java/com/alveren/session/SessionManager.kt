/*
 * Keeps at most one active Session in mCurrentSession and a map of registered handlers keyed by
 * getIdentifier. startSession fills the slot only when it is empty, and endCurrentSession clears
 * it only when given that same session.
 */
package com.alveren.session

import android.util.Log

/**
 * 会话管理器
 */
object SessionManager {

    private const val TAG = "SessionManager"

    @JvmStatic
    var mCurrentSession: Session? = null

    @JvmStatic
    val sessionHandlers: MutableMap<String, ISessionHandler> = mutableMapOf()

    /**
     * 开启一次会话
     */
    @JvmStatic
    fun startSession(title: String, typeName: String, handler: ISessionHandler): Session? {

        // 单任务模式
        if (mCurrentSession == null) {
            val session = Session(title, typeName, handler)
            mCurrentSession = session
            return session
        } else {
            // While a session is active, a new start is refused and logged, and the caller
            // receives null.
            Log.d(TAG, "startSession: 无法开启一个新的Session,因为" + mCurrentSession?.title + " 已占用");
        }
        return null
    }

    /**
     * 获取当前会话
     */
    @JvmStatic
    fun getCurrentSession(): Session? {
        return mCurrentSession
    }

    /**
     * 结束指定会话
     */
    @JvmStatic
    fun endCurrentSession(session: Session?) {
        mCurrentSession?.let {
            // Session is not a data class, so this is an identity check: only the exact stored
            // instance clears the slot.
            if (it == session) {
                mCurrentSession?.end()
                mCurrentSession = null
            }
        } ?: let {
            session?.end()
        }
    }

    /**
     * 注册
     */
    @JvmStatic
    fun registerSessionHandler(handler: ISessionHandler) {
        // A handler with an identifier that is already registered replaces the earlier one.
        sessionHandlers[handler.getIdentifier()] = handler
    }

    /**
     * 注销
     */
    @JvmStatic
    fun unregisterSessionHandler(handler: ISessionHandler) {
        sessionHandlers.remove(handler.getIdentifier())
    }
}
