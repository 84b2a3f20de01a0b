package com.alveren.waltz.core.utils;

public enum WaltzHeaderType {
    // 请求使用 host 中带的 header
    HOST_HEADER,
    // 使用 waltz 加载的 header
    WALTZ_HEADER,
    // 请求不带 header
    NONE
}
