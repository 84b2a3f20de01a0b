/*
 * Contract for registering businesses that react to an incoming ring.
 */
package com.alveren.ring

interface IRing {
    /**
     * 注册额外响应
     * 注册完成之后当收到响铃时，会调用对应的接口
     */
    fun registerBusiness(handleRing: IRingEventHandler)
}
