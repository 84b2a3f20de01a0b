package com.alveren.cmail.utils;

import com.tencent.mmkv.MMKV;

/**
 * 邮件模块设置（MMKV "cmail_sp"），如外部邮箱域名的 IMAP/SMTP 服务器配置 "<域名>imap"/"<域名>smtp"
 */
public class CmailSpUtils {

    private static MMKV store() {
        return MMKV.mmkvWithID("cmail_sp");
    }

    /**
     * The stored text, or "" when there is none.
     */
    public static String getString(String key) {
        return store().decodeString(key, "");
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }
}
