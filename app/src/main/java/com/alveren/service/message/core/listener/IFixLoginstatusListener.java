/*
 * Callback receiving a login status, passed as a plain integer value.
 */
package com.alveren.service.message.core.listener;

public interface IFixLoginstatusListener {//修复信息的监听
    //修复后的信息处理
    void onFixLoginStatus(int loginStatus);
}
