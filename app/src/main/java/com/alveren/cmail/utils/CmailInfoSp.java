/*
 * Reads and writes login data in the MMKV store "cmail_info", which is looked up again on each
 * call; a missing key reads back as "".
 */
package com.alveren.cmail.utils;

import com.tencent.mmkv.MMKV;

/**
 * 邮件登录信息（MMKV "cmail_info"）：当前用户 id，以及外部邮箱按账号保存的密码
 */
public class CmailInfoSp {
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PWD_PREFIX = "pwd_";

    private static MMKV store() {
        return MMKV.mmkvWithID("cmail_info");
    }

    public static String getUserId() {
        return store().decodeString(KEY_USER_ID, "");
    }

    /**
     * The signed-in user's id, set at sign-in and cleared ("") at logout.
     */
    public static void setUserId(String userId) {
        store().encode(KEY_USER_ID, userId);
    }

    /**
     * Each account has its own key, "pwd_" followed by the account text; a null account gives the
     * key "pwd_null".
     */
    public static String getPwd(String mailAccount) {
        return store().decodeString(KEY_PWD_PREFIX + mailAccount, "");
    }

    public static void setPwd(String mailAccount, String pwd) {
        store().encode(KEY_PWD_PREFIX + mailAccount, pwd);
    }
}
