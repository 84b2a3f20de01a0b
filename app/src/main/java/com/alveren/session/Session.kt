package com.alveren.session

/**
 * 单个会话
 */
class Session(
    val title: String, // 会话标题
    val typeName: String, // 会话类型
    val handler: ISessionHandler,
) {


    /**
     * 结束当前会话
     */
    fun end() {


    }

}
