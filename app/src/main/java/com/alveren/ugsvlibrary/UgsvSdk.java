package com.alveren.ugsvlibrary;

import com.alveren.loglibrary.Log;

public class UgsvSdk {

    /**
     * 获取 sdk 版本号
     * @return  返回 sdk 的版本号
     */
    public static String getSdkVersion(){
        return "0.0.15";
    }

    /**
     * 是否启用日志
     *
     * @param enable true.启用, false.禁用
     */
    public static void enableLog(boolean enable) {
        // Sets a global static flag, so it changes logging process-wide.
        Log.debug = enable;
    }
}
