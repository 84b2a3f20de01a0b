/*
 * Declares the two lifecycle hooks that each manager implements.
 */
package com.alveren.service.message.core;

/**
 * 描述:所有manager都必须实现本接口，在登录之后调用初始化 , 在退出登录的时候，调用退出登录 .
 */
public interface BaseManager {
    void init();

    void onLogout();

}
