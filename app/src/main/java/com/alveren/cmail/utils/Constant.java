package com.alveren.cmail.utils;

/**
 * Messages returned to the H5 mail app with the result codes.
 */
public class Constant {
    private static final String SUCCESS = "success";
    private static final String NET_FAILED = "网络请求失败";
    private static final String ACCOUNT_FAILED = "邮箱账号状态异常";

    public static String getSUCCESS() {
        return SUCCESS;
    }

    public static String getNET_FAILED() {
        return NET_FAILED;
    }

    public static String getACCOUNT_FAILED() {
        return ACCOUNT_FAILED;
    }
}
