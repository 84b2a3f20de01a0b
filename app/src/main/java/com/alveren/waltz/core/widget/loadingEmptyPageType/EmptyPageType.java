package com.alveren.waltz.core.widget.loadingEmptyPageType;

/**
 * 加载失败化页面
 */
public enum EmptyPageType {
    SYSTEM_ERROR, //bug,等服务器问题，无法恢复
    WIFI, //没有网络,DNS异常，可恢复
    NETWORK_PERMISSIONS, //无网络权限异常
    FAIL_TO_LOAD, //加载失败

}
