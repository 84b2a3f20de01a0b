/*
 * Shares one Gson instance across the app through a public static field and its getter.
 */
package com.alveren.service.message.core.util;

import com.google.gson.Gson;

/**
 * 统一处理Gson 单例 保证gson只实例化一次，
 */
public class GsonUtils {

    public static Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
